// Build helper run by exec-maven-plugin in generate-sources (see pom.xml and README.md).
// Maven puts no AAR on a class path and has no Android resource step, so this does them:
//  1. unpacks each AAR (target/aars: main, target/aars-test: test only) and unzips its
//     classes.jar and libs/*.jar into target/classes (test-only ones into target/test-classes);
//  2. rewrites the forms Debian's aapt (v1) rejects in the libraries' values files;
//  3. declares every @+id of all layouts in a generated ids values file (forward references);
//  4. merges the libraries' <application> entries into the app manifest;
//  5. runs aapt once: the app's R (final ids), resources.ap_ with the assets, R.txt;
//  6. writes each library's R class from its R.txt with the ids of the app's final R.txt;
//  7. stages the main sources (src/main/java, stubs) less the excluded files for compiling.
// Usage: java build/AndroidBuild.java <basedir> <comma-separated excludes>

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * The steps are static methods that main calls in order, and they share the three paths main sets
 * first. Each run redoes the manifest merge, the ids file, aapt and the library R classes. It
 * skips only AARs whose stamp is current and staged files that are unchanged.
 */
public class AndroidBuild {
  /**
   * This value replaces ${applicationId} in library manifests. A library whose package equals it
   * gets no generated R, since aapt writes the app's own R.
   */
  static final String APP_PACKAGE = "com.LorneTro.SurahRehman";
  /** Library R classes that the first commit holds already; none is generated for them. */
  static final Set<String> GIVEN_R = Set.of("com.google.android.play.corecommon", "com.skydoves.medal");
  /**
   * Given to aapt with -I as the base package, which android: attributes and framework resources
   * resolve against.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

  /**
   * base is the absolute project directory. android (target/android) holds the unpacked AARs,
   * gen-res, the merged manifest, resources.ap_ and R.txt.
   */
  static Path base, target, android;

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    target = base.resolve("target");
    android = target.resolve("android");
    // Excludes are split on commas or whitespace, and blank pieces are dropped. Each entry must
    // equal a path relative to src/main/java or stubs, using forward slashes, because stageSources
    // matches it exactly.
    Set<String> excludes = new HashSet<>();
    if (args.length > 1) {
      for (String e : args[1].split("[,\\s]+")) if (!e.isBlank()) excludes.add(e.trim());
    }
    Files.createDirectories(android);
    // Holds file names only. An AAR that appears in both aars and aars-test counts as main and is
    // unpacked once, from aars.
    Set<String> mainAars = names(target.resolve("aars"));
    List<Path> libs = new ArrayList<>();
    for (Path dir : List.of(target.resolve("aars"), target.resolve("aars-test"))) {
      if (!Files.isDirectory(dir)) continue;
      try (Stream<Path> s = Files.list(dir)) {
        // Sorted so that the unpack order, and with it the order of -S directories given to aapt,
        // is the same on every run.
        for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
          String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
          boolean testOnly = dir.endsWith("aars-test") && !mainAars.contains(aar.getFileName().toString());
          if (dir.endsWith("aars-test") && !testOnly) continue;
          Path out = android.resolve("aar").resolve(name);
          // Test-only AARs feed only test-classes and stay out of libs. Their resources, manifests
          // and R classes are therefore left out.
          unpack(aar, out, target.resolve(testOnly ? "test-classes" : "classes"));
          if (!testOnly) libs.add(out);
        }
      }
    }
    // Order matters: aapt reads gen-res and the merged manifest, and writeLibraryR reads the R.txt
    // that aapt writes.
    Path genRes = android.resolve("gen-res");
    writeIds(genRes, libs);
    mergeManifest(libs);
    runAapt(genRes, libs);
    writeLibraryR(libs);
    stageSources(excludes);
  }

  /**
   * Returns an empty set when the directory is missing.
   */
  static Set<String> names(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return Set.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.map(p -> p.getFileName().toString()).collect(Collectors.toSet());
    }
  }

  static void unpack(Path aar, Path out, Path classes) throws IOException {
    // The stamp is written last, so an interrupted unpack leaves no stamp and is redone. A stamp
    // that is not older than the AAR, with the classes directory still present, skips all of the
    // work.
    Path stamp = out.resolve(".unpacked");
    if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0
        && Files.isDirectory(classes)) {
      return;
    }
    // Clears files left by an earlier unpack of this AAR.
    deleteTree(out);
    Files.createDirectories(out);
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        if (e.isDirectory()) continue;
        Path f = out.resolve(e.getName()).normalize();
        // Entries whose normalized path leads outside out, such as "../x", are skipped.
        if (!f.startsWith(out)) continue;
        Files.createDirectories(f.getParent());
        // ZipInputStream ends at the entry boundary, so the copy takes only this entry's bytes.
        Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    List<Path> jars = new ArrayList<>();
    if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
    if (Files.isDirectory(out.resolve("libs"))) {
      try (Stream<Path> s = Files.list(out.resolve("libs"))) {
        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
      }
    }
    for (Path jar : jars) {
      try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
          String n = e.getName();
          // && binds tighter than ||, so the META-INF test covers only signature files and
          // MANIFEST.MF. Other META-INF files are copied. A later jar overwrites a same-named file
          // from an earlier one.
          if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/")
              && (n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA") || n.equals("META-INF/MANIFEST.MF"))) {
            continue;
          }
          Path f = classes.resolve(n).normalize();
          Files.createDirectories(f.getParent());
          Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    // The rewrite runs on the unpacked copy before the stamp is written, so it happens once per
    // unpack.
    rewriteValues(out.resolve("res"));
    Files.writeString(stamp, "");
  }

  /**
   * Group 1 keeps the leading whitespace and the attributes. For example, <id name="x"/> becomes
   * <item type="id" name="x"/>.
   */
  static final Pattern ID_ELEMENT = Pattern.compile("<id(\\s[^>]*?)/>");
  /**
   * (?s) lets the match cross lines, and the lazy .*? stops at the first closing tag, so each
   * styleable is matched on its own.
   */
  static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>");
  static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");
  /**
   * The leading whitespace is removed too. For example, <attr name="android:text"
   * format="string"/> becomes <attr name="android:text"/>.
   */
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

  /** aapt v1 knows neither <id name=".."/> nor a format on an android: attr in a styleable. */
  static void rewriteValues(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      // Only XML files whose parent directory name starts with "values" are rewritten, for example
      // values or values-v21.
      files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
          && p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String x = Files.readString(f);
      String y = ID_ELEMENT.matcher(x).replaceAll("<item type=\"id\"$1/>");
      Matcher m = STYLEABLE.matcher(y);
      StringBuilder sb = new StringBuilder();
      // Only android: attrs inside declare-styleable blocks lose their format; attr definitions
      // outside them are left as they are.
      while (m.find()) {
        Matcher a = ANDROID_ATTR.matcher(m.group());
        StringBuilder inner = new StringBuilder();
        while (a.find()) a.appendReplacement(inner, Matcher.quoteReplacement(FORMAT.matcher(a.group()).replaceAll("")));
        a.appendTail(inner);
        // quoteReplacement keeps any $ or \ in the XML from being read as group references.
        m.appendReplacement(sb, Matcher.quoteReplacement(inner.toString()));
      }
      m.appendTail(sb);
      y = sb.toString();
      // Writes the file only when something changed.
      if (!y.equals(x)) Files.writeString(f, y);
    }
  }

  /**
   * For example, "@+id/title_bar" captures title_bar.
   */
  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  /**
   * Scans every non-values XML file under the app's res and each main library's res. The TreeSet
   * removes duplicates and sorts the names, so gen_ids.xml is identical for the same inputs.
   */
  static void writeIds(Path genRes, List<Path> libs) throws IOException {
    SortedSet<String> ids = new TreeSet<>();
    List<Path> roots = new ArrayList<>();
    roots.add(base.resolve("src/main/res"));
    for (Path l : libs) roots.add(l.resolve("res"));
    for (Path r : roots) {
      if (!Files.isDirectory(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        for (Path f : s.filter(p -> p.toString().endsWith(".xml")
            && !p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
          Matcher m = PLUS_ID.matcher(Files.readString(f));
          while (m.find()) ids.add(m.group(1));
        }
      }
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    sb.append("</resources>\n");
    // Rewritten on every run; runAapt passes gen-res to aapt with -S.
    Path f = genRes.resolve("values/gen_ids.xml");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  /**
   * Only children of the first <application> element are merged, keyed by android:name. A missing
   * name reads as "", so only the first nameless element is kept. For example, a second nameless
   * library entry is dropped.
   */
  static void mergeManifest(List<Path> libs) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // Namespace awareness is needed for getAttributeNS to find android:name.
    dbf.setNamespaceAware(true);
    DocumentBuilder db = dbf.newDocumentBuilder();
    Document app = db.parse(base.resolve("src/main/AndroidManifest.xml").toFile());
    Element application = (Element) app.getElementsByTagName("application").item(0);
    String ns = "http://schemas.android.com/apk/res/android";
    Set<String> present = new HashSet<>();
    for (Node n = application.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) present.add(((Element) n).getAttributeNS(ns, "name"));
    }
    for (Path l : libs) {
      Path mf = l.resolve("AndroidManifest.xml");
      if (!Files.exists(mf)) continue;
      // Substituted as text before parsing. For example, "${applicationId}.provider" becomes the
      // app package followed by ".provider".
      String text = Files.readString(mf).replace("${applicationId}", APP_PACKAGE);
      Document lib = db.parse(new ByteArrayInputStream(text.getBytes("UTF-8")));
      NodeList apps = lib.getElementsByTagName("application");
      if (apps.getLength() == 0) continue;
      for (Node n = apps.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
        if (!(n instanceof Element)) continue;
        if (!present.add(((Element) n).getAttributeNS(ns, "name"))) continue;
        // importNode makes a deep copy, because a node cannot be appended to a different document.
        application.appendChild(app.importNode(n, true));
      }
    }
    Transformer t = TransformerFactory.newInstance().newTransformer();
    // The result goes to target/android; the source manifest is never changed.
    t.transform(new DOMSource(app), new StreamResult(android.resolve("AndroidManifest.xml").toFile()));
  }

  static void runAapt(Path genRes, List<Path> libs) throws Exception {
    Path rOut = target.resolve("generated-sources/r");
    // Cleared so that R classes of libraries no longer present do not remain. writeLibraryR later
    // writes into this same directory.
    deleteTree(rOut);
    Files.createDirectories(rOut);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "29",
        "-M", android.resolve("AndroidManifest.xml").toString(), "-I", FRAMEWORK,
        "-J", rOut.toString(), "-F", android.resolve("resources.ap_").toString(),
        "--output-text-symbols", android.toString(),
        "-S", base.resolve("src/main/res").toString(), "-S", genRes.toString()));
    for (Path l : libs) {
      if (Files.isDirectory(l.resolve("res"))) {
        cmd.add("-S");
        cmd.add(l.resolve("res").toString());
      }
    }
    if (Files.isDirectory(base.resolve("src/main/assets"))) {
      cmd.add("-A");
      cmd.add(base.resolve("src/main/assets").toString());
    }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // inheritIO sends aapt's messages to the build log. A non-zero exit aborts the build.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
  }

  /** Writes each library's R from its R.txt with the values of the app's final R.txt. */
  static void writeLibraryR(List<Path> libs) throws IOException {
    Map<String, String> values = new HashMap<>();
    for (String line : Files.readAllLines(android.resolve("R.txt"))) {
      // A line of R.txt such as "int id title 0x7f0a0012" becomes the key "id title" with the
      // value "int 0x7f0a0012". The limit of 4 keeps an int[] value such as "{ 0x1, 0x2 }" whole.
      String[] p = line.split(" ", 4);
      if (p.length == 4) values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
    }
    Map<String, SortedMap<String, SortedMap<String, String>>> byPackage = new TreeMap<>();
    for (Path l : libs) {
      Path rtxt = l.resolve("R.txt");
      Path mf = l.resolve("AndroidManifest.xml");
      // A library without R.txt or a manifest is skipped. Its package comes from the first
      // package="..." in the manifest.
      if (!Files.exists(rtxt) || !Files.exists(mf)) continue;
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
      if (!m.find()) continue;
      String pkg = m.group(1);
      if (GIVEN_R.contains(pkg) || pkg.equals(APP_PACKAGE)) continue;
      // AARs that share a package merge into one R class. The TreeMaps sort the classes and fields
      // so the output is stable.
      SortedMap<String, SortedMap<String, String>> types = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
      for (String line : Files.readAllLines(rtxt)) {
        String[] p = line.split(" ", 4);
        if (p.length < 3) continue;
        String v = values.get(p[1] + " " + p[2]);
        // Entries missing from the app's R.txt are dropped instead of being written with the
        // library's own values.
        if (v == null) continue;
        types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], v);
      }
    }
    Path rOut = target.resolve("generated-sources/r");
    for (var e : byPackage.entrySet()) {
      StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      for (var t : e.getValue().entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (var f : t.getValue().entrySet()) {
          String[] tv = f.getValue().split(" ", 2);
          // The brace form of an int[] value is already a valid Java array initializer, so tv[1]
          // is written as it is.
          String type = tv[0].equals("int[]") ? "int[]" : "int";
          sb.append("    public static final ").append(type).append(' ').append(f.getKey()).append(" = ")
              .append(tv[1]).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      // Written under generated-sources/r in the package's directory path, beside aapt's app R.
      Path f = rOut.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }
  }

  /** Copies src/main/java and stubs into target/staged-src, leaving out the excluded files. */
  static void stageSources(Set<String> excludes) throws IOException {
    Path staged = target.resolve("staged-src");
    Set<String> wanted = new HashSet<>();
    for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs"))) {
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      // FOLLOW_LINKS copies the targets of symlinked sources as regular files.
      try (Stream<Path> s = Files.walk(root, FileVisitOption.FOLLOW_LINKS)) {
        files = s.filter(Files::isRegularFile).collect(Collectors.toList());
      }
      for (Path f : files) {
        String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
        if (excludes.contains(rel)) continue;
        wanted.add(rel);
        Path to = staged.resolve(rel);
        // A file is skipped when its size and modification time match. COPY_ATTRIBUTES carries the
        // modification time over, so an unchanged file matches on the next run. When the same path
        // exists in both roots, stubs is copied second and wins if it differs.
        if (Files.exists(to) && Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(f))
            && Files.size(to) == Files.size(f)) {
          continue;
        }
        Files.createDirectories(to.getParent());
        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    // Deletes staged files that are excluded or no longer in the sources; empty directories
    // remain.
    if (Files.isDirectory(staged)) {
      try (Stream<Path> s = Files.walk(staged)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          if (!wanted.contains(staged.relativize(f).toString().replace(File.separatorChar, '/'))) Files.delete(f);
        }
      }
    }
  }

  /**
   * Does nothing if the path is missing. Reverse order puts children before their parents, so each
   * directory is empty by the time it is deleted.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
