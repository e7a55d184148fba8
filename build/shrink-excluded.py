#!/usr/bin/env python3
"""Finds which of the first commit's source files compile with what is in the build.

Run from the project's root:  python3 build/shrink-excluded.py [--retry]
Compiles (mvn -o compile), adds every file with an error to build/excluded-sources.txt, and repeats
until the build compiles. With --retry it first takes every file of the list's second part back in
(so the list can shrink when their gaps are filled) and then lists again only those that still fail.
The first part, up to the line MARK, holds copies of library classes and repeats: they stay out.
"""
import os, re, subprocess, sys

LIST = "build/excluded-sources.txt"
MARK = "# Not compiling yet"
ERR = re.compile(r"(?:^|\s)(?:file://)?(/\S+?/target/build-src/(\S+?\.(?:kt|java)))(?::\[?\d+)")


def parts():
    lines = open(LIST).read().splitlines() if os.path.exists(LIST) else []
    if MARK not in lines:
        return [], [l for l in lines if l.strip() and not l.startswith("#")]
    i = lines.index(MARK)
    return lines[:i], [l.strip() for l in lines[i + 1:] if l.strip() and not l.startswith("#")]


def read():
    return parts()[1]


def write(paths):
    head = parts()[0]
    with open(LIST, "w") as f:
        f.write("".join(l + "\n" for l in head) + (MARK + "\n" if head else ""))
        f.write("".join(p + "\n" for p in sorted(set(paths))))


def main():
    listed = read()
    if "--retry" in sys.argv:
        write([])
    excluded = set() if "--retry" in sys.argv else set(listed)
    for round_ in range(1, 200):
        subprocess.run("rm -rf target/classes", shell=True)
        p = subprocess.run(["mvn", "-B", "-q", "-o", "compile"], capture_output=True, text=True)
        out = p.stdout + p.stderr
        failing = {"src/main/java/" + m.group(2) for m in ERR.finditer(out)}
        failing = {f for f in failing if os.path.exists(f)}
        print(f"round {round_}: rc={p.returncode}, {len(failing)} failing files", flush=True)
        if p.returncode == 0:
            break
        if not failing - excluded:
            print(out[-4000:])
            sys.exit("build fails, with no new file to list")
        excluded |= failing
        write(excluded)
    kept = set(listed) - excluded if "--retry" in sys.argv else set()
    print(f"{len(excluded)} listed; {len(kept)} taken off the list")


main()
