#!/usr/bin/env python3
"""Finds which of the first commit's source files compile with what is in the build.

Run from the project's root:  python3 build/shrink-excluded.py [--retry]
Compiles (mvn -o compile), adds every file with an error to build/excluded-sources.txt, and repeats
until the build compiles. With --retry it first takes every listed file back in (so the list can
shrink when their gaps are filled) and then lists again only those that still fail.
"""
import os, re, subprocess, sys

LIST = "build/excluded-sources.txt"
ERR = re.compile(r"(?:^|\s)(?:file://)?(/\S+?/target/build-src/(\S+?\.(?:kt|java)))(?::\[?\d+)")


def read():
    if not os.path.exists(LIST):
        return []
    return [l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")]


def write(paths):
    with open(LIST, "w") as f:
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
