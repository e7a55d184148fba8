import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Resource pipeline for building an Android app with Maven and no Android SDK.
 * Run with the JDK's single-file source launcher, from the project's base directory:
 *
 *   java build/AndroidRes.java AAPT2 FRAMEWORK_RES_APK FRAMEWORK_API APP_PACKAGE
 *
 * Sources: src/main/java and stubs/sdk/java, less the files listed in build/excluded-sources.txt (one path a line, from the
 *          project's root: the first commit's files not yet in the build), is copied to target/build-src,
 *          which is what Kotlin and javac compile; the R classes are written there too.
 * Inputs : target/aar-files/main/*.aar and target/aar-files/test/*.aar (maven-dependency-plugin copy-dependencies),
 *          src/main/AndroidManifest.xml, src/main/res, optional src/main/stable-ids.txt
 * Outputs: target/aar/NAME/ (unpacked AARs, res sanitised for the old aapt2 into target/aar/NAME/res-clean)
 *          target/classes      <- classes.jar + libs/*.jar of every main AAR
 *          target/test-classes <- classes.jar + libs/*.jar of every test-only AAR
 *          target/build-src/**\/R.java (app package + every AAR package that has resources)
 *          target/aapt/resources.ap_ , target/aapt/R.txt , target/aapt/ids.txt
 *          target/test-classes/com/android/tools/test_config.properties (read by Robolectric)
 */
public class AndroidRes {
  static Path base, target;
  static String aapt2, frameworkApk, appPackage;
  static int frameworkApi;
  static Set<String> frameworkAttrs = new HashSet<>();
  static Set<String> frameworkRes = new HashSet<>();   // "color/system_accent1_0" style names

  record Lib(String name, Path dir, boolean test, String pkg, int symbols) {}

  public static void main(String[] a) throws Exception {
    long t0 = System.currentTimeMillis();
    base = Paths.get("").toAbsolutePath();
    target = base.resolve("target");
    aapt2 = a[0]; frameworkApk = a[1]; frameworkApi = Integer.parseInt(a[2]); appPackage = a[3];

    // 0. the sources in the build
    Path buildSrc = target.resolve("build-src");
    deleteTree(buildSrc);
    Set<String> excluded = new HashSet<>();
    Path list = base.resolve("build/excluded-sources.txt");
    if (Files.exists(list))
      for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
    // the stand-ins for SDKs that no registry serves (stubs/sdk/java) compile with the app
    for (Path javaDir : List.of(base.resolve("src/main/java"), base.resolve("stubs/sdk/java"))) {
      if (!Files.isDirectory(javaDir)) continue;
      try (Stream<Path> s = Files.walk(javaDir)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          if (excluded.contains(base.relativize(f).toString())) continue;
          Path dest = buildSrc.resolve(javaDir.relativize(f).toString());
          Files.createDirectories(dest.getParent());
          Files.copy(f, dest, StandardCopyOption.COPY_ATTRIBUTES);
        }
      }
    }

    // 1. unpack AARs; main ones win over the copy in the test set
    Map<String, Lib> libs = new TreeMap<>();
    for (String set : new String[] {"main", "test"}) {
      Path dir = target.resolve("aar-files").resolve(set);
      if (!Files.isDirectory(dir)) continue;
      try (Stream<Path> s = Files.list(dir)) {
        for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
          String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
          if (libs.containsKey(name)) continue;
          Path out = target.resolve("aar").resolve(name);
          unzipIfNewer(aar, out);
          boolean test = set.equals("test");
          Path classesOut = target.resolve(test ? "test-classes" : "classes");
          List<Path> jars = new ArrayList<>();
          if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
          if (Files.isDirectory(out.resolve("libs")))
            try (Stream<Path> l = Files.list(out.resolve("libs"))) { l.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
          for (Path j : jars) unzipClasses(j, classesOut);
          // an AAR's assets also as class resources: pdfbox-android (behind the iText stand-in) reads its
          // glyph list and fonts from the classpath when nothing hands it the app's assets
          Path assetsDir = out.resolve("assets");
          if (Files.isDirectory(assetsDir))
            try (Stream<Path> l = Files.walk(assetsDir)) {
              for (Path f : l.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dest = classesOut.resolve(assetsDir.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
              }
            }
          String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
          int symbols = Files.exists(out.resolve("R.txt")) ? Files.readAllLines(out.resolve("R.txt")).size() : 0;
          libs.put(name, new Lib(name, out, test, pkg, symbols));
        }
      }
    }
    long t1 = System.currentTimeMillis();

    // 2. framework attrs known to the -I apk
    Path fwNames = target.resolve("aapt/framework-resources.txt");
    Files.createDirectories(fwNames.getParent());
    if (!Files.exists(fwNames)) {
      String dump = run(List.of(aapt2, "dump", "resources", frameworkApk), true);
      Matcher m = Pattern.compile("resource 0x01[0-9a-f]{6} ([a-z]+/[A-Za-z0-9_.]+)").matcher(dump);
      Set<String> s = new TreeSet<>();
      while (m.find()) s.add(m.group(1));
      Files.write(fwNames, s);
    }
    for (String n : Files.readAllLines(fwNames)) {
      frameworkRes.add(n);
      if (n.startsWith("attr/")) frameworkAttrs.add(n.substring(5));
    }

    // 3. sanitise + compile each library's res (libraries ordered so that a dependency comes before its dependents:
    //    an AAR's R.txt holds its own symbols and all of its dependencies', so fewer symbols = lower in the graph)
    List<Lib> resLibs = libs.values().stream()
        .filter(l -> Files.isDirectory(l.dir.resolve("res")) && hasFiles(l.dir.resolve("res")))
        .sorted(Comparator.comparingInt((Lib l) -> l.symbols).thenComparing(l -> l.name))
        .collect(Collectors.toList());
    Path flatDir = target.resolve("aapt/flat");
    Files.createDirectories(flatDir);
    List<String> overlays = new ArrayList<>();
    for (Lib l : resLibs) {
      Path flat = flatDir.resolve(l.name + ".zip");
      if (!Files.exists(flat) || Files.getLastModifiedTime(flat).compareTo(Files.getLastModifiedTime(l.dir.resolve("AndroidManifest.xml"))) < 0) {
        Path clean = l.dir.resolve("res-clean");
        deleteTree(clean);
        sanitise(l.dir.resolve("res"), clean);
        run(List.of(aapt2, "compile", "--dir", clean.toString(), "-o", flat.toString()), false);
      }
      overlays.add(flat.toString());
    }
    long t2 = System.currentTimeMillis();
    // the app's own res, last = highest priority
    Path appFlat = flatDir.resolve("app.zip");
    Files.deleteIfExists(appFlat);
    run(List.of(aapt2, "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appFlat.toString()), false);
    overlays.add(appFlat.toString());

    // 4. link: R.java for the app and for every AAR package whose classes use R, plus the binary resource apk
    Path gen = buildSrc;
    Path apk = target.resolve("aapt/resources.ap_");
    List<String> link = new ArrayList<>(List.of(aapt2, "link",
        "-I", frameworkApk,
        "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
        "--auto-add-overlay",
        "--java", gen.toString(),
        "--output-text-symbols", target.resolve("aapt/R.txt").toString(),
        "--emit-ids", target.resolve("aapt/ids.txt").toString(),
        "-o", apk.toString()));
    Path stable = base.resolve("src/main/stable-ids.txt");
    if (Files.exists(stable)) { link.add("--stable-ids"); link.add(stable.toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
    for (String o : overlays) { link.add("-R"); link.add(o); }
    run(link, false);
    // library R classes: the symbols listed in each AAR's R.txt, valued from the final R.txt
    Map<String, String> finalR = new HashMap<>();
    for (String line : Files.readAllLines(target.resolve("aapt/R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) finalR.put(f[1] + " " + f[2], f[3]);
    }
    int missing = 0, rClasses = 0;
    Map<String, Set<String>> byPkg = new TreeMap<>();
    for (Lib l : libs.values()) {
      if (l.symbols == 0 || l.pkg == null || l.pkg.equals(appPackage)) continue;
      byPkg.computeIfAbsent(l.pkg, k -> new TreeSet<>()).addAll(Files.readAllLines(l.dir.resolve("R.txt")));
    }
    for (Map.Entry<String, Set<String>> e : byPkg.entrySet()) {
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String line : e.getValue()) {
        String[] f = line.split(" ", 4);
        if (f.length < 4) continue;
        String v = finalR.get(f[1] + " " + f[2]);
        if (v == null) {
          missing++;
          v = f[0].equals("int[]") ? "{ " + String.join(",", Collections.nCopies(Math.max(0, f[3].split(",").length), "0")).replaceAll("^$", "") + " }"
            : f[1].equals("styleable") ? f[3] : "0x0";
        }
        String javaType = f[0].equals("int[]") ? "int[]" : "int";
        if (javaType.equals("int[]")) v = "new int[] " + v;
        types.computeIfAbsent(f[1], k -> new StringBuilder())
            .append("    public static ").append(javaType).append(' ').append(f[2]).append(" = ").append(v).append(";\n");
      }
      StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\n/** generated by AndroidRes from the AAR R.txt */\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : types.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
      rClasses++;
    }
    String extra = rClasses + " library R classes (" + missing + " symbols absent from the final R, set to 0)";
    long t3 = System.currentTimeMillis();

    // 5. Robolectric's "build system API" file
    Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.writeString(props,
        "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
      + "android_resource_apk=" + apk + "\n"
      + "android_custom_package=" + appPackage + "\n");
    System.out.printf("[AndroidRes] %d AARs (%d with res), R for %s + %s; unpack %d ms, compile libs %d ms, link %d ms%n",
        libs.size(), resLibs.size(), appPackage, extra, t1 - t0, t2 - t1, t3 - t2);
  }

  // ---- res sanitising for the Android 10 aapt2 + API 29 framework ----
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ANDROID_COLOR_REF = Pattern.compile("@android:color/([A-Za-z0-9_]+)");

  static void sanitise(Path res, Path out) throws IOException {
    // macros (<macro> needs a newer aapt2): collect them from every values file, then inline their uses
    Map<String, String> macros = new HashMap<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      if (!f.toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : files) {
      String dirName = f.getParent().getFileName().toString();
      Path dest = out.resolve(res.relativize(f).toString());
      Files.createDirectories(dest.getParent());
      if (!f.toString().endsWith(".xml")) { Files.copy(f, dest); continue; }
      String x = Files.readString(f);
      String y = x;
      if (dirName.startsWith("values")) y = MACRO.matcher(y).replaceAll("");
      for (int i = 0; i < 5 && y.contains("@macro/"); i++) {
        Matcher m = MACRO_REF.matcher(y);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
        m.appendTail(sb);
        y = sb.toString();
      }
      y = unknownAndroidAttrs(y, dirName.startsWith("values"));
      // framework colours newer than the -I apk (API 31 @android:color/system_accent1_500 ...): a fixed grey
      y = replace(y, ANDROID_COLOR_REF, m -> frameworkRes.contains("color/" + m.group(1)) ? m.group(0) : "#FF808080");
      if (y.equals(x)) Files.copy(f, dest); else Files.writeString(dest, y);
    }
  }

  static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
  static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
  static final Pattern XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");

  /** android:X attrs that the API-level framework lacks (e.g. lStar on 29) */
  static String unknownAndroidAttrs(String x, boolean values) {
    if (values) {
      // in a declare-styleable: keep the R.styleable field name (Foo_android_lStar) by declaring a local attr "android_lStar"
      x = replace(x, STYLEABLE_ATTR, m -> frameworkAttrs.contains(m.group(1)) ? m.group(0)
          : "<attr name=\"android_" + m.group(1) + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>");
      x = replace(x, STYLE_ITEM, m -> frameworkAttrs.contains(m.group(1)) ? m.group(0) : "");
    } else {
      x = replace(x, XML_ATTR, m -> frameworkAttrs.contains(m.group(1)) ? m.group(0) : "");
    }
    return x;
  }

  interface Rep { String apply(Matcher m); }
  static String replace(String x, Pattern p, Rep r) {
    Matcher m = p.matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  // ---- helpers ----
  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static boolean hasFiles(Path dir) {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    catch (IOException e) { throw new UncheckedIOException(e); }
  }

  static void unzipIfNewer(Path zip, Path out) throws IOException {
    Path stamp = out.resolve(".unpacked");
    if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(zip)) >= 0) return;
    deleteTree(out);
    unzip(zip, out, n -> true);
    Files.writeString(stamp, "");
  }

  static void unzipClasses(Path jar, Path out) throws IOException {
    unzip(jar, out, n -> !n.startsWith("META-INF/") || n.startsWith("META-INF/services/") || n.endsWith(".kotlin_module"));
  }

  static void unzip(Path zip, Path out, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !keep.test(e.getName())) continue;
        Path p = out.resolve(e.getName()).normalize();
        if (!p.startsWith(out)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(p.getParent());
        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }

  static String run(List<String> cmd, boolean capture) throws IOException, InterruptedException {
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    Process p = pb.start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(out.length() > 20000 ? out.substring(0, 20000) : out);
      throw new IOException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 4))) + " ...");
    }
    if (!capture && !out.isBlank()) System.out.print(out);
    return out;
  }
}
