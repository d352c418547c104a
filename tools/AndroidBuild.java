// Android resource/AAR step of the Maven build (run by exec-maven-plugin in generate-sources with the
// JDK's single-file launcher:  java -cp 'target/android/tools/*' tools/AndroidBuild.java --key=value ...).
// Needs only a JDK 11+, Debian's aapt, and the jetifier jars that maven-dependency-plugin copies.
//
//  1. reads the AAR lists written by dependency:build-classpath (main = compile+runtime, test = all)
//  2. jetifies AARs still written against the old support library (android.support.*), like Gradle's
//     android.enableJetifier=true, so app code can hand them androidx types
//  3. explodes every AAR to target/android/aar/NAME/
//  4. copies classes.jar + libs/*.jar of the app's AARs into target/classes, of test-only AARs
//     (androidx.test:monitor from Robolectric) into target/test-classes
//  5. merges the AARs' manifests into the app's (components, meta-data, permissions; ${applicationId})
//  6. runs aapt once over src/main/res + every AAR's res/ (+ assets): resources.ap_ (merged manifest,
//     resources.arsc, compiled XML, assets), the app's R.java and R.txt; then writes for every AAR package
//     an R.java holding only the symbols of that AAR's R.txt, with the final ids (as the Android Gradle
//     plugin does; aapt --extra-packages would write the full 2 MB R into each of ~45 packages)
//  7. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All state sits in static fields that main fills before calling any helper; writeLibraryRClasses,
 * declareIds and mergeManifests read work and appPackage from them, so they must run only after
 * main's option parsing.
 */
@SuppressWarnings("deprecation")
public class AndroidBuild {
  /**
   * Matched through getAttributeNS, which works only because parse builds namespace-aware
   * documents; importInto also writes qualified component names back under this URI.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  /**
   * Attributes in this namespace are build hints: mergeManifests reads tools:node, then strips
   * every attribute in it, including the xmlns:tools declaration whose value is this URI.
   */
  static final String TOOLS_NS = "http://schemas.android.com/tools";

  static Path base, target, work, classes, testClasses;
  static String appPackage;

  /**
   * One dependency AAR through every stage: source is the Maven file, file is what gets unpacked
   * (source itself or its jetified copy), dir the unpacked folder, pkg the manifest package or
   * empty when there is no manifest, and test marks AARs found only in the test list.
   */
  static final class Aar {
    final Path source; String name; Path file; Path dir; String pkg; boolean test;
    Aar(Path source) { this.source = source; }
  }

  public static void main(String[] argv) throws Exception {
    long t0 = System.nanoTime();
    Map<String, String> o = new HashMap<>();
    // Each argument is --key=value, and substring(2, i) drops the two dashes, so
    // --package=com.example gives key package and value com.example; an argument without '=' makes
    // indexOf return -1 and substring throw.
    for (String a : argv) { int i = a.indexOf('='); o.put(a.substring(2, i), a.substring(i + 1)); }
    base = Paths.get(o.getOrDefault("basedir", ".")).toAbsolutePath().normalize();
    // An explicit --target is taken as given, not resolved against base.
    target = o.containsKey("target") ? Paths.get(o.get("target")) : base.resolve("target");
    work = target.resolve("android");
    classes = target.resolve("classes");
    testClasses = target.resolve("test-classes");
    // No default: without --package this stays null.
    appPackage = o.get("package");
    String aapt = o.getOrDefault("aapt", "aapt");
    String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    Path manifest = base.resolve(o.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
    Path res = base.resolve(o.getOrDefault("res", "src/main/res"));
    Path assets = base.resolve(o.getOrDefault("assets", "src/main/assets"));
    // Checked before any other work, so a host without the framework resources stops here with an
    // install hint.
    if (!Files.isRegularFile(Paths.get(framework)))
      fail(framework + " missing: apt-get install aapt android-framework-res");

    List<Path> mainFiles = readList(work.resolve("aars-main.txt"));
    // The test list holds every AAR, main ones included, so an AAR is test-only exactly when the
    // main list lacks its path.
    List<Path> allFiles = readList(work.resolve("aars-test.txt"));
    List<Aar> aars = new ArrayList<>();
    Set<String> names = new HashSet<>();
    for (Path p : allFiles) {
      Aar a = new Aar(p);
      a.test = !mainFiles.contains(p);
      String n = p.getFileName().toString().replaceAll("\\.aar$", "");
      // Equal file names get a suffix that accumulates: three AARs all named foo become foo, foo-2
      // (foo taken) and foo-2-3 (foo, then foo-2 taken).
      for (int k = 2; !names.add(n); k++) n = n + "-" + k;
      a.name = n;
      aars.add(a);
    }
    // main AARs first, in Maven's order (= resource priority after the app's own res)
    aars.sort(Comparator.comparing((Aar a) -> a.test ? 1 : 0).thenComparing(a -> mainFiles.indexOf(a.source)));

    // 2. jetifier
    List<Aar> toJetify = new ArrayList<>();
    for (Aar a : aars) {
      // Reset to the source on every run; only a main AAR that uses the support library is pointed
      // at a jetified copy, so test AARs are never jetified.
      a.file = a.source;
      if (!a.test && usesSupportLibrary(a.source)) {
        a.file = work.resolve("jetified").resolve(a.name + ".aar");
        // The copy is redone only when it is missing or older than its source by modification
        // time.
        if (!upToDate(a.file, a.source)) toJetify.add(a);
      }
    }
    if (!toJetify.isEmpty()) jetify(toJetify);

    lap("scan+jetify");
    // 3. explode
    for (Aar a : aars) {
      a.dir = work.resolve("aar").resolve(a.name);
      Path stamp = a.dir.resolve(".stamp");
      // The stamp records path, size and modification time of the file to unpack, so a changed or
      // newly jetified AAR is unpacked again.
      String want = a.file + " " + Files.size(a.file) + " " + Files.getLastModifiedTime(a.file).toMillis();
      if (!Files.exists(stamp) || !Files.readString(stamp).equals(want)) {
        // The old folder goes first so files dropped from a newer AAR do not linger.
        deleteTree(a.dir);
        unzip(a.file, a.dir, null);
        // Runs only on freshly unpacked files, so each rewrite happens once per unpack.
        fixForAapt1(a.dir.resolve("res"));
        // Written last: if unzip or the rewrite fails, no stamp matches and the next run unpacks
        // again.
        Files.writeString(stamp, want);
      }
      Path m = a.dir.resolve("AndroidManifest.xml");
      // An AAR without a manifest gets an empty package, which writeLibraryRClasses skips.
      a.pkg = Files.exists(m) ? parse(m).getDocumentElement().getAttribute("package") : "";
    }

    lap("explode");
    // 4. library classes onto the compile / test class path
    copyClasses(aars, false, classes);
    copyClasses(aars, true, testClasses);

    lap("classes");
    // 5.-7. only when an input changed (app manifest/res/assets, the AAR set, the options)
    Path cfg = target.resolve("generated-test-resources/robolectric/com/android/tools/test_config.properties");
    Path rDir = target.resolve("generated-sources").resolve("r");
    Path apk = work.resolve("resources.ap_");
    // The fingerprint covers the raw arguments, every file under the app manifest, res and assets
    // and this script (path, size, time), and each AAR's path and time; any change reruns steps 5
    // to 7.
    StringBuilder fp = new StringBuilder(String.join(" ", argv)).append('\n');
    for (Path in : new Path[] {manifest, res, assets, base.resolve("tools/AndroidBuild.java")}) fingerprint(in, fp);
    for (Aar a : aars) fp.append(a.file).append(' ').append(Files.getLastModifiedTime(a.file).toMillis()).append('\n');
    Path fpFile = work.resolve("inputs.fingerprint");
    // Every output must also exist, so deleting any one of them forces a rebuild even when the
    // fingerprint matches.
    if (Files.exists(cfg) && Files.exists(apk) && Files.isDirectory(rDir) && Files.exists(fpFile)
        && Files.readString(fpFile).contentEquals(fp)) {
      System.out.printf("[android] resources up to date (%d AARs), %.1fs%n", aars.size(), (System.nanoTime() - t0) / 1e9);
      return;
    }
    // Removed before regenerating and written again only after the Robolectric config, so a run
    // that fails midway is never taken as up to date.
    Files.deleteIfExists(fpFile);

    // 5. manifest
    Files.createDirectories(work);
    Path merged = work.resolve("AndroidManifest.xml");
    mergeManifests(manifest, aars, merged, o.get("min-sdk"), o.get("target-sdk"));

    // 6. aapt
    deleteTree(rDir);
    // rDir was just emptied, so R sources of packages no longer present cannot linger.
    Files.createDirectories(rDir);
    // -J writes the app's R.java under rDir, with -m making its package folders; -F writes the
    // resource apk; --output-text-symbols writes R.txt into work, which writeLibraryRClasses reads
    // for the final ids.
    List<String> cmd = new ArrayList<>(Arrays.asList(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", merged.toString(), "-I", framework, "-J", rDir.toString(),
        "-F", apk.toString(), "--output-text-symbols", work.toString()));
    if (o.containsKey("min-sdk")) { cmd.add("--min-sdk-version"); cmd.add(o.get("min-sdk")); }
    if (o.containsKey("target-sdk")) { cmd.add("--target-sdk-version"); cmd.add(o.get("target-sdk")); }
    // The app's res is passed first, ahead of the AAR folders in list order; the same folders go
    // into resDirs for declareIds.
    if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
    List<Path> resDirs = new ArrayList<>();
    if (Files.isDirectory(res)) resDirs.add(res);
    for (Aar a : aars) {
      // Test-only AARs add no resources, and none of their assets are added either.
      if (a.test) continue;
      Path r = a.dir.resolve("res");
      // Folders holding no regular files are left out.
      if (Files.isDirectory(r) && hasFiles(r)) { cmd.add("-S"); cmd.add(r.toString()); resDirs.add(r); }
    }
    Path ids = declareIds(resDirs);  // aapt1 rejects forward @id/x references that aapt2 accepts
    if (ids != null) { cmd.add("-S"); cmd.add(ids.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    for (Aar a : aars) {
      Path as = a.dir.resolve("assets");
      if (!a.test && Files.isDirectory(as) && hasFiles(as)) { cmd.add("-A"); cmd.add(as.toString()); }
    }
    // The full command is saved so the failure message can point at something to rerun by hand.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    Process p;
    try {
      // Merging stderr into stdout lets one read drain both, so aapt cannot block on an unread
      // error pipe.
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      fail("cannot run " + aapt + " (" + e.getMessage() + "): apt-get install aapt android-framework-res");
      // Not reached, since fail exits; the return only lets the compiler see p as assigned below.
      return;
    }
    // All output is read before waitFor, so a full pipe cannot stall aapt while this waits.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(work.resolve("aapt.log"), out);
    if (rc != 0) { System.err.println(out); fail("aapt failed (rc=" + rc + "), command in " + work.resolve("aapt-command.txt")); }

    lap("aapt");
    // Must follow aapt, because it reads the R.txt aapt has just written.
    int rPackages = writeLibraryRClasses(aars, rDir);
    lap("library R");
    // 7. Robolectric build-system API
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg,
        "android_merged_manifest=" + merged + "\n"
            + "android_resource_apk=" + apk + "\n"
            + "android_custom_package=" + appPackage + "\n");
    // (Robolectric 4.18.1's DefaultManifestFactory reads only these three keys; assets are read from the apk)
    Files.writeString(fpFile, fp);
    // A jetified AAR is one whose file is no longer the same object as its source; the package
    // count adds one for the app's own R.
    System.out.printf("[android] %d AARs (%d jetified, %d test-only), R for %d packages%s, %.1fs%n", aars.size(),
        aars.stream().filter(a -> a.file != a.source).count(), aars.stream().filter(a -> a.test).count(),
        rPackages + 1, missingSymbols > 0 ? " (" + missingSymbols + " stale library R.txt symbols set to 0)" : "",
        (System.nanoTime() - t0) / 1e9);
  }

  // ---------------------------------------------------------------------------------------------
  static boolean usesSupportLibrary(Path aar) throws IOException {
    // An AAR counts as support-library code only when some class mentions android/support/ and
    // none mentions androidx/, so AARs that already use androidx, even partly, are left as they
    // are.
    boolean support = false, androidx = false;
    try (ZipFile z = new ZipFile(aar.toFile())) {
      ZipEntry e = z.getEntry("classes.jar");
      // An AAR with no classes.jar has no code to rewrite.
      if (e == null) return false;
      try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
          if (!c.getName().endsWith(".class")) continue;
          // ISO-8859-1 maps each byte to one char, so ASCII package names in the class file's
          // constant pool appear as plain text for contains.
          String s = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
          if (s.contains("android/support/")) support = true;
          if (s.contains("androidx/")) androidx = true;
        }
      }
    }
    return support && !androidx;
  }

  // aapt --extra-packages would write the full R (all ~5000 symbols) into every library package (160 MB of
  // source for 80 AARs). Instead, like the Android Gradle plugin, give each library package an R class with
  // just the symbols its own R.txt lists, with the final ids/arrays/indices from the app's R.txt.
  static int missingSymbols;

  static int writeLibraryRClasses(List<Aar> aars, Path rDir) throws IOException {
    // The R.txt line int[] styleable Foo { 0x7f040001, 0x7f040002 } gives key styleable Foo and
    // value {int[], { 0x7f040001, 0x7f040002 }}.
    Map<String, String[]> all = new LinkedHashMap<>(); // "type name" -> {javaType, value}
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      // Limit 4 keeps an array value's braces and spaces in one field; lines with fewer fields are
      // ignored.
      String[] f = line.split(" ", 4);
      if (f.length == 4) all.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
    }
    // Sorted by package, and AARs sharing a package add to one set, so each package gets a single
    // R with the union of their symbols.
    Map<String, Set<String>> perPackage = new TreeMap<>();
    for (Aar a : aars) {
      // The app's package already has the full R from aapt -J, and AARs without a manifest have no
      // package to write into.
      if (a.test || a.pkg.isEmpty() || a.pkg.equals(appPackage)) continue;
      Path rtxt = a.dir.resolve("R.txt");
      Set<String> syms = perPackage.computeIfAbsent(a.pkg, k -> new LinkedHashSet<>());
      if (Files.exists(rtxt)) {
        for (String line : Files.readAllLines(rtxt)) {
          String[] f = line.split(" ", 4);
          if (f.length == 4) syms.add(f[1] + " " + f[2]);
        }
      } else if (Files.isDirectory(a.dir.resolve("res")) && hasFiles(a.dir.resolve("res"))) {
        syms.addAll(all.keySet()); // old AAR without R.txt: give it everything
      }
    }
    int n = 0, missing = 0;
    for (Map.Entry<String, Set<String>> e : perPackage.entrySet()) {
      // A package whose AARs list no symbols and ship no res gets no R at all.
      if (e.getValue().isEmpty()) continue;
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String sym : e.getValue()) {
        String[] tn = sym.split(" ");
        String[] v = all.get(sym);
        // A symbol absent from the app's R.txt gets a placeholder: a styleable name without an
        // underscore is a declare-styleable array and becomes an empty array; anything else, such
        // as the index Foo_bar, becomes 0.
        if (v == null) { missing++; v = tn[0].equals("styleable") && !tn[1].contains("_") ? new String[] {"int[]", "{ }"} : new String[] {"int", "0"}; }
        // An array value is written as new int[] { ... }, any other value as it stands.
        String val = v[0].equals("int[]") ? "new int[] " + v[1] : v[1];
        byType.computeIfAbsent(tn[0], k -> new StringBuilder())
            .append("    public static final ").append(v[0]).append(' ').append(tn[1]).append(" = ").append(val).append(";\n");
      }
      StringBuilder src = new StringBuilder("/* generated by tools/AndroidBuild.java from the AAR's R.txt */\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : byType.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey())
            .append("() {}\n").append(t.getValue()).append("  }\n");
      // Written under the same source root as the app's R, e.g. package com.lib.x goes to
      // rDir/com/lib/x/R.java.
      Path out = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src.append("}\n").toString());
      n++;
    }
    // Kept for the summary line in main.
    missingSymbols = missing;
    return n;
  }

  // Rewrites of AAR values files that aapt2 accepts and aapt1 does not:
  //  - format="..." on <attr name="android:x"> inside <declare-styleable>: aapt1 calls it a redefinition
  //    ("Attribute "android:alpha" has already been defined", constraintlayout 2.x). Dropped.
  //  - <id name="x"/> (lifecycle-viewmodel 2.3+, savedstate 1.1+): "Found tag id where item is expected".
  static final java.util.regex.Pattern ATTR_TAG = java.util.regex.Pattern.compile("<attr\\b[^>]*>");
  static void fixForAapt1(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> files;
    try (var s = Files.walk(res)) {
      // Only XML files directly inside a folder whose name starts with values are rewritten.
      files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml"))
          .collect(java.util.stream.Collectors.toList());
    }
    for (Path f : files) {
      String x = Files.readString(f);
      java.util.regex.Matcher m = ATTR_TAG.matcher(x);
      StringBuilder sb = new StringBuilder();
      boolean changed = false;
      while (m.find()) {
        String tag = m.group();
        // Any opening <attr> tag naming an android: attribute and carrying format loses the
        // format, e.g. <attr name="android:alpha" format="float"/> becomes <attr
        // name="android:alpha"/>.
        if (tag.contains("name=\"android:") && tag.contains("format=\"")) {
          tag = tag.replaceAll("\\s*format=\"[^\"]*\"", "");
          changed = true;
        }
        // quoteReplacement keeps appendReplacement from reading $ and backslashes in the tag as
        // group references or escapes.
        m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(tag));
      }
      m.appendTail(sb);
      String y = sb.toString();
      // aapt2's short form <id name="x"/> (lifecycle 2.3+, savedstate 1.1+): aapt1 wants <item type="id" .../>
      String z = y.replaceAll("<id(\\s+name=\"[^\"]*\"\\s*)/>", "<item type=\"id\"$1/>");
      // Written only when something changed, e.g. <id name="x"/> becoming <item type="id"
      // name="x"/>, so untouched files keep their times.
      if (changed || !z.equals(y)) Files.writeString(f, z);
    }
  }

  // declare every @id/x and @+id/x used in any res dir as <item type="id"> (lowest-priority overlay), so
  // forward references (aapt2 accepts them, aapt1 does not: "No resource found ... @id/x") compile
  static Path declareIds(List<Path> resDirs) throws IOException {
    // Captures the name after @id/ or @+id/, e.g. @+id/title gives title; in @android:id/x text
    // stands between @ and id, so framework ids are not collected.
    java.util.regex.Pattern p = java.util.regex.Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    // Drops duplicates and keeps the generated file in the same order on every run.
    TreeSet<String> names = new TreeSet<>();
    for (Path res : resDirs) {
      try (var s = Files.walk(res)) {
        for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
          String x = Files.readString(f);
          // Cheap skip of files with no id reference before the regex runs.
          if (!x.contains("id/")) continue;
          java.util.regex.Matcher m = p.matcher(x);
          while (m.find()) names.add(m.group(1));
        }
      }
    }
    Path dir = work.resolve("generated-res");
    // Cleared on every run so ids no longer referenced vanish; with none found it returns null and
    // main adds no -S for it.
    deleteTree(dir);
    if (names.isEmpty()) return null;
    Files.createDirectories(dir.resolve("values"));
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String n : names) sb.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
    Files.writeString(dir.resolve("values/ids.xml"), sb.append("</resources>\n").toString());
    return dir;
  }

  static void jetify(List<Aar> list) throws Exception {
    Config config = ConfigParser.INSTANCE.loadDefaultConfig();
    Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, true, null);
    Set<FileMapping> mappings = new LinkedHashSet<>();
    for (Aar a : list) {
      Files.createDirectories(a.file.getParent());
      // Deleted first so the existence check after transform2 shows whether jetifier wrote a file.
      Files.deleteIfExists(a.file);
      mappings.add(new FileMapping(a.source.toFile(), a.file.toFile()));
      System.out.println("[android] jetifier: " + a.source.getFileName());
    }
    processor.transform2(mappings, true, false);
    for (Aar a : list) if (!Files.exists(a.file)) Files.copy(a.source, a.file); // nothing to rewrite
  }

  static void copyClasses(List<Aar> aars, boolean test, Path out) throws IOException {
    Files.createDirectories(out);
    // One stamp per output folder, listing path and time of each AAR with this test flag; an
    // unchanged list skips all copying.
    Path stamp = out.resolve(".aar-classes.stamp");
    StringBuilder want = new StringBuilder();
    for (Aar a : aars) if (a.test == test) want.append(a.file).append(' ').append(Files.getLastModifiedTime(a.file).toMillis()).append('\n');
    if (Files.exists(stamp) && Files.readString(stamp).contentEquals(want)) return;
    for (Aar a : aars) {
      if (a.test != test) continue;
      List<Path> jars = new ArrayList<>();
      if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
      Path libs = a.dir.resolve("libs");
      if (Files.isDirectory(libs))
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) { for (Path j : ds) jars.add(j); }
      for (Path j : jars)
        unzip(j, out, n -> !n.startsWith("META-INF/") || (n.startsWith("META-INF/services/")));
    }
    // Written after every jar is copied, so a failed copy is repeated on the next run.
    Files.writeString(stamp, want);
  }

  // ---------------------------------------------------------------------------------------------
  static void mergeManifests(Path appManifest, List<Aar> aars, Path out, String minSdk, String targetSdk) throws Exception {
    Document doc = parse(appManifest);
    Element root = doc.getDocumentElement();
    // An app manifest without package gets the --package value.
    if (!root.hasAttribute("package")) root.setAttribute("package", appPackage);
    if (firstChild(root, "uses-sdk") == null && (minSdk != null || targetSdk != null)) {
      // Gradle injects <uses-sdk> from build.gradle; Robolectric reads targetSdkVersion from this text file
      Element sdk = doc.createElement("uses-sdk");
      if (minSdk != null) sdk.setAttributeNS(ANDROID_NS, "android:minSdkVersion", minSdk);
      if (targetSdk != null) sdk.setAttributeNS(ANDROID_NS, "android:targetSdkVersion", targetSdk);
      // Added as the first child, and only when the app declares no <uses-sdk> and at least one
      // SDK option was given.
      root.insertBefore(sdk, root.getFirstChild());
    }
    Element app = firstChild(root, "application");
    if (app == null) { app = doc.createElement("application"); root.appendChild(app); }
    Map<String, Element> have = new HashMap<>();
    // Keys of everything the app declares, at top level and inside <application>, so a library
    // entry with the same tag and name is merged, not duplicated.
    for (Element e : children(root)) have.put(key(e, appPackage), e);
    for (Element e : children(app)) have.put(key(e, appPackage), e);
    Set<String> topTags = Set.of("uses-permission", "uses-permission-sdk-23", "permission", "uses-feature");
    Set<String> appTags = Set.of("activity", "activity-alias", "service", "receiver", "provider", "meta-data", "uses-library");
    // Libraries come in main's sorted order, so on a clash the app's entry wins first, then the
    // earliest library's.
    for (Aar a : aars) {
      if (a.test) continue;
      Path m = a.dir.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      Element lroot = parse(m).getDocumentElement();
      for (Element e : children(lroot)) {
        // From a library's top level only permission and feature tags are taken, and from its
        // application only components, meta-data and uses-library; a library's own <uses-sdk> is
        // not merged.
        if (topTags.contains(e.getTagName())) importInto(doc, root, e, a.pkg, have);
        if (e.getTagName().equals("application"))
          for (Element c : children(e)) if (appTags.contains(c.getTagName())) importInto(doc, app, c, a.pkg, have);
      }
    }
    // drop the app's tools:node="remove" markers, then every tools:* attribute
    for (Element e : new ArrayList<>(allElements(root)))
      if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) e.getParentNode().removeChild(e);
    for (Element e : allElements(root)) {
      NamedNodeMap at = e.getAttributes();
      // Walked backwards because removing an attribute shifts the indices of later ones; the value
      // test also removes the xmlns:tools declaration.
      for (int i = at.getLength() - 1; i >= 0; i--) {
        Attr x = (Attr) at.item(i);
        if (TOOLS_NS.equals(x.getNamespaceURI()) || TOOLS_NS.equals(x.getValue())) e.removeAttributeNode(x);
        else if (x.getValue().contains("${applicationId}")) x.setValue(x.getValue().replace("${applicationId}", appPackage));
      }
    }
    // Whitespace-only text from the sources is stripped before the indenting transformer writes
    // its own line breaks.
    stripBlankText(root);
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
  }

  static void importInto(Document doc, Element parent, Element e, String libPkg, Map<String, Element> have) {
    // importNode returns a deep copy owned by doc, so the copy can be appended to the app's tree.
    Element c = (Element) doc.importNode(e, true);
    for (String attr : new String[] {"name", "targetActivity"}) {
      // Only component tags get names qualified; for any other tag the loop ends at once.
      if (!c.getTagName().matches("activity|activity-alias|service|receiver|provider")) break;
      String v = c.getAttributeNS(ANDROID_NS, attr);
      // With libPkg com.lib, .Svc and Svc both become com.lib.Svc, while a name that contains a
      // dot stays as it is.
      if (v.startsWith(".")) c.setAttributeNS(ANDROID_NS, "android:" + attr, libPkg + v);
      else if (!v.isEmpty() && !v.contains(".")) c.setAttributeNS(ANDROID_NS, "android:" + attr, libPkg + "." + v);
    }
    String k = key(c, libPkg);
    Element prev = have.get(k);
    // First entry with this key: appended and remembered, so later libraries merge into it.
    if (prev == null) { have.put(k, c); parent.appendChild(c); return; }
    // app (or an earlier library) wins; tools:node="remove" in the app drops it. Otherwise merge the named
    // children, e.g. each Firebase AAR adds its ComponentRegistrar <meta-data> to ComponentDiscoveryService.
    if ("remove".equals(prev.getAttributeNS(TOOLS_NS, "node"))) return;
    Set<String> keys = new HashSet<>();
    for (Element x : children(prev)) keys.add(key(x, libPkg));
    // Children without android:name, such as an intent-filter, are never merged; named ones are
    // cloned into prev only when their key is new there.
    for (Element x : children(c))
      if (!x.getAttributeNS(ANDROID_NS, "name").isEmpty() && keys.add(key(x, libPkg))) prev.appendChild(x.cloneNode(true));
  }

  static void stripBlankText(Node n) {
    for (Node c = n.getFirstChild(); c != null; ) {
      // Taken before removal, since a removed node no longer links to its old siblings.
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getTextContent().isBlank()) n.removeChild(c);
      else stripBlankText(c);
      c = next;
    }
  }

  static String key(Element e, String pkg) {
    String n = e.getAttributeNS(ANDROID_NS, "name");
    // e.g. <activity android:name=".Main"> with pkg com.app gives activity|com.app.Main; an
    // element with no name gives its tag followed by |.
    if (n.startsWith(".")) n = pkg + n;
    return e.getTagName() + "|" + n;
  }

  // ---------------------------------------------------------------------------------------------
  static Document parse(Path p) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(p.toFile());
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  static Element firstChild(Element e, String tag) {
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  static List<Element> allElements(Element e) {
    List<Element> l = new ArrayList<>();
    l.add(e);
    for (Element c : children(e)) l.addAll(allElements(c));
    return l;
  }

  static List<Path> readList(Path f) throws IOException {
    if (!Files.exists(f)) fail(f + " missing (written by maven-dependency-plugin build-classpath)");
    List<Path> l = new ArrayList<>();
    // The file holds one class-path string, so it splits on the platform path separator; an empty
    // file gives an empty list.
    for (String s : Files.readString(f).trim().split(File.pathSeparator)) if (!s.isBlank()) l.add(Paths.get(s.trim()));
    return l;
  }

  static void fingerprint(Path p, StringBuilder fp) throws IOException {
    // A missing input is recorded too, so creating it later changes the fingerprint.
    if (!Files.exists(p)) { fp.append(p).append(" -\n"); return; }
    try (var s = Files.walk(p)) {
      // Sorted so the text is the same on every run; size and modification time stand in for
      // content, which is not read.
      for (Path f : (Iterable<Path>) s.sorted()::iterator)
        if (Files.isRegularFile(f)) fp.append(f).append(' ').append(Files.size(f)).append(' ')
            .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
    }
  }

  static boolean upToDate(Path out, Path in) throws IOException {
    return Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) >= 0;
  }

  static boolean hasFiles(Path dir) throws IOException {
    // True when a regular file exists at any depth; a tree of empty folders counts as empty.
    try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  interface NameFilter { boolean accept(String name); }

  static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Directory entries are skipped; createDirectories below makes parents as needed.
        if (e.isDirectory() || (filter != null && !filter.accept(n))) continue;
        Path o = dest.resolve(n).normalize();
        // Entries whose normalized path leaves dest, such as ../x, are skipped.
        if (!o.startsWith(dest)) continue;
        Files.createDirectories(o.getParent());
        // Copies only the current entry, since ZipInputStream ends its stream at each entry's end;
        // existing files are overwritten.
        Files.copy(in, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Files are deleted as visited and each folder after its contents, so the tree goes bottom-up;
    // a missing path is a no-op.
    Files.walkFileTree(d, new SimpleFileVisitor<>() {
      @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
      @Override public FileVisitResult postVisitDirectory(Path x, IOException e) throws IOException { Files.delete(x); return FileVisitResult.CONTINUE; }
    });
  }

  /**
   * Set at class load, so the first lap also covers argument parsing.
   */
  static long lapT = System.nanoTime();
  static void lap(String what) {
    if (System.getenv("ANDROID_BUILD_TIMING") != null) System.out.printf("[android]   %s %.1fs%n", what, (System.nanoTime() - lapT) / 1e9);
    // Reset on every call even when nothing prints, so each figure covers only the step since the
    // previous lap.
    lapT = System.nanoTime();
  }

  /**
   * Exits the JVM with status 1, so nothing after a fail call runs and the Maven exec step fails.
   */
  static void fail(String msg) { System.err.println("[android] ERROR: " + msg); System.exit(1); }
}
