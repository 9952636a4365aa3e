/*
 * Prepares an Android app's sources, library archives and resources for a plain Java build and for
 * Robolectric tests. With the argument ripple-back, main only re-extracts the ripple classes; any
 * other argument runs the full sequence. In that sequence, sources mirrors the source tree, each
 * library archive is unpacked once (guarded by a .done stamp) into the main or test class output,
 * and its resources are rewritten for the older aapt. Then supplement and declareIds produce
 * inputs that link passes to aapt, and writeR derives the R classes from aapt's output. The steps
 * share nothing but files under target, so link must run after supplement and declareIds and
 * before writeR, which reads the R.java and R.txt that link writes.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The build step that Gradle's Android plugin would do (run by exec-maven-plugin from pom.xml):
 * copies the main tree and build/older-built.txt less build/left-out.txt into target/src-main, unpacks the AARs' classes onto
 * the class paths, links all resources with Debian's aapt, writes an R class per package and the
 * Robolectric test config. "ripple-back" puts the current material-ripple classes back after compiling.
 */
public class Prepare {
    /**
     * Absolute, so the paths handed to aapt and written into test_config.properties don't depend
     * on the directory a tool resolves them against.
     */
    static final Path T = Paths.get("target").toAbsolutePath();
    /**
     * Base resource table that supplement dumps and that link includes with -I.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String MANIFEST_PACKAGE = "com.zenrenor.kyvol";
    /**
     * Packages that writeR gives a copy of the manifest package's R class.
     */
    static final String[] APP_PACKAGES = {"com.smart.app", "com.smart.common", "com.smart.fryer",
            "com.calverex.smart.uicommoncomponents"};

    public static void main(String[] args) throws Exception {
        // args must hold at least one element; any first argument other than ripple-back runs the
        // full preparation.
        if (args[0].equals("ripple-back")) {
            // The file is split on ':' like a class path; only archives whose path contains
            // material-ripple-android have their classes.jar unpacked over target/classes,
            // overwriting class files of the same name.
            for (String aar : lines(T.resolve("aars-main.txt"), ":"))
                if (aar.contains("material-ripple-android")) unzipJar(aar, T.resolve("classes"));
            return;
        }
        sources();
        // main lists the main class path's archives and all lists the test class path's; the loop
        // walks all, and an archive also in main sends its classes to target/classes and
        // contributes its resources and R.txt.
        List<String> main = lines(T.resolve("aars-main.txt"), ":");
        List<String> all = lines(T.resolve("aars-test.txt"), ":");
        List<Path> resDirs = new ArrayList<>();
        Map<Path, String> packages = new LinkedHashMap<>();
        for (String aar : all) {
            Path p = Paths.get(aar);
            // Directory name is the archive's grandparent directory name plus its file name
            // without .aar, e.g. .../foo/1.2/foo-1.2.aar gives foo-foo-1.2; it keys both
            // target/aar and target/aar-res.
            String name = p.getParent().getParent().getFileName() + "-" + p.getFileName().toString().replace(".aar", "");
            Path dir = T.resolve("aar").resolve(name);
            Path stamp = dir.resolve(".done");
            // The stamp is written only after every step below succeeds, so an archive whose
            // unpacking failed is fully redone on the next run.
            if (!Files.exists(stamp)) {
                // Everything is extracted so that classes.jar, libs, res, R.txt and
                // AndroidManifest.xml are on disk for the steps below.
                unzip(p, dir, e -> true);
                Path out = T.resolve(main.contains(aar) ? "classes" : "test-classes");
                // Manifest and signature entries are filtered out so jars merged into one class
                // directory don't leave their META-INF files there.
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), out, Prepare::notSignature);
                if (Files.isDirectory(dir.resolve("libs")))
                    try (var s = Files.list(dir.resolve("libs"))) {
                        for (Path j : s.collect(Collectors.toList())) unzip(j, out, Prepare::notSignature);
                    }
                // rewriteRes writes into aar-res/<name>/res, which is why later steps append res
                // to these directories.
                if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"), T.resolve("aar-res").resolve(name));
                Files.writeString(stamp, "");
            }
            // Runs whether or not the stamp existed, so resDirs and packages are rebuilt on every
            // run from files already unpacked.
            if (main.contains(aar) && Files.isDirectory(T.resolve("aar-res").resolve(name))) resDirs.add(T.resolve("aar-res").resolve(name));
            // Only archives with a non-empty R.txt get an R class; the package is the first
            // package attribute in their manifest, and a manifest without one is skipped.
            if (main.contains(aar) && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) packages.put(dir.resolve("R.txt"), m.group(1));
            }
        }
        // Every file in target/ripple is treated as an archive holding classes.jar; Files.list
        // throws if that directory is missing.
        try (var s = Files.list(T.resolve("ripple"))) {
            for (Path r : s.collect(Collectors.toList())) unzipJar(r.toString(), T.resolve("classes"));
        }
        Path supplement = supplement();
        Path ids = declareIds(resDirs);
        link(resDirs, ids, supplement);
        writeR(packages);
        // Rewritten on every run with the manifest path, the linked resource package and the
        // package the R class lives in.
        Path cfg = T.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + T.resolve("resources.ap_") + "\nandroid_custom_package=" + MANIFEST_PACKAGE + "\n");
    }

    /** Copies src/main/java/com/smart, com/calverex and the files in build/older-built.txt, less the paths in build/left-out.txt, into target/src-main. */
    static void sources() throws IOException {
        // Each entry is a path relative to src/main/java; one ending in / excludes everything
        // below that directory, any other only that exact file.
        List<String> out = lines(Paths.get("build/left-out.txt"), "\n");
        Path src = Paths.get("src/main/java"), dst = T.resolve("src-main");
        // Collects every destination this run wants, so the final pass can delete copies whose
        // source disappeared or became excluded.
        Set<Path> kept = new HashSet<>();
        List<String> roots = new ArrayList<>(List.of("com/smart", "com/calverex"));
        // Files.walk throws NoSuchFileException on a root that doesn't exist, so every listed root
        // must exist under src/main/java.
        roots.addAll(lines(Paths.get("build/older-built.txt"), "\n"));
        for (String root : roots) {
            try (var s = Files.walk(src.resolve(root))) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // rel has the same relative form as the entries in left-out.txt, e.g.
                    // com/smart/app/Foo.java.
                    String rel = src.relativize(f).toString();
                    if (out.stream().anyMatch(o -> rel.equals(o) || (o.endsWith("/") && rel.startsWith(o)))) continue;
                    Path d = dst.resolve(rel);
                    kept.add(d);
                    // A copy is skipped when modification time and size both match;
                    // COPY_ATTRIBUTES below carries the source's time over, which is what lets
                    // this check succeed on the next run.
                    if (Files.exists(d) && Files.getLastModifiedTime(d).equals(Files.getLastModifiedTime(f)) && Files.size(d) == Files.size(f)) continue;
                    Files.createDirectories(d.getParent());
                    Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
        // Deletes stale files only; directories emptied this way stay in place.
        if (Files.isDirectory(dst))
            try (var s = Files.walk(dst)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!kept.contains(f)) Files.delete(f);
            }
    }

    /** aapt 10 links at API 29: a few newer resource forms are written in the older way. */
    static void rewriteRes(Path from, Path to) throws IOException {
        // First pass gathers <macro> definitions from every XML file so a reference resolves
        // whichever file defines it; a later definition of the same name overwrites an earlier
        // one.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        try (var s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                if (f.toString().endsWith(".xml")) {
                    Matcher m = macro.matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        try (var s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Keeps the layout under to/res, e.g. values/values.xml is written to
                // to/res/values/values.xml.
                Path d = to.resolve("res").resolve(from.relativize(f).toString());
                Files.createDirectories(d.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING); continue; }
                String x = Files.readString(f);
                // Macro definitions are dropped, then each @macro/name reference is replaced by
                // that macro's trimmed text.
                x = macro.matcher(x).replaceAll("");
                for (var e : macros.entrySet()) x = x.replace("@macro/" + e.getKey(), e.getValue());
                // Both the self-closing and the empty-body <id> form become <item type="id">.
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Redeclared android: attributes lose their format attribute, whether format
                // follows the name or precedes it.
                x = x.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                // A dimen whose value ends in % becomes a fraction item, e.g. <dimen
                // name="x">50%</dimen> becomes <item type="dimen" name="x"
                // format="fraction">50%</item>.
                x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                Files.writeString(d, x);
            }
        }
    }

    /** Every @+id/ name of every layout, declared up front, as newer aapt does by itself. */
    static Path declareIds(List<Path> resDirs) throws IOException {
        // TreeSet removes duplicates and sorts, so ids.xml comes out identical for the same
        // inputs.
        Set<String> names = new TreeSet<>();
        // Only @+id/ declarations count; names may hold letters, digits, underscores and dots.
        Pattern p = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        List<Path> roots = new ArrayList<>();
        roots.add(Paths.get("src/main/res"));
        for (Path r : resDirs) roots.add(r.resolve("res"));
        for (Path r : roots) {
            if (!Files.isDirectory(r)) continue;
            try (var s = Files.walk(r)) {
                // Every .xml file under each root is scanned, not only those in layout
                // directories.
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = p.matcher(Files.readString(f));
                    while (m.find()) names.add(m.group(1));
                }
            }
        }
        // Rewritten on each run; link passes this directory as the last -S.
        Path dir = T.resolve("ids-res");
        Files.createDirectories(dir.resolve("values"));
        StringBuilder b = new StringBuilder("<resources>\n");
        for (String n : names) b.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
        Files.writeString(dir.resolve("values/ids.xml"), b.append("</resources>\n"));
        return dir;
    }

    /**
     * A tiny resource package "android" (id 0x01) holding the public framework resources of API 30-35
     * that Debian's API-29 framework-res.apk lacks, at their real ids, read from android-all's android.R.
     */
    static Path supplement() throws Exception {
        Path apk = T.resolve("android-supplement.apk");
        // Built once and reused while the apk exists; deleting it forces a rebuild.
        if (Files.exists(apk)) return apk;
        Set<String> known = new HashSet<>();
        // Dumps the framework apk's resource table; known collects each type/name pair it defines,
        // e.g. attr/textColor.
        Process pr = new ProcessBuilder("aapt", "d", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/(\\S+):").matcher(new String(pr.getInputStream().readAllBytes()));
        while (m.find()) known.add(m.group(1) + "/" + m.group(2));
        pr.waitFor();
        // The first class-path entry containing android-all supplies the android.R classes;
        // orElseThrow fails the build if there is none.
        String androidAll = lines(T.resolve("classpath.txt"), ":").stream().filter(x -> x.contains("android-all")).findFirst().orElseThrow();
        StringBuilder pub = new StringBuilder("<resources>\n"), val = new StringBuilder("<resources>\n");
        // A null parent limits lookups to this jar plus bootstrap classes, and forName with false
        // loads each R class without initializing it.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            for (String type : new String[]{"attr", "color", "dimen", "string", "id", "style", "drawable", "integer", "bool"}) {
                Class<?> c;
                try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                Set<Integer> seen = new HashSet<>();
                Map<Integer, Integer> typeBytes = new HashMap<>();
                // Counts how often each type byte (bits 16-23 of the id) occurs among the class's
                // int fields; the most frequent becomes typeByte.
                for (Field f : c.getFields()) if (f.getType() == int.class) typeBytes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                int typeByte = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field f : c.getFields()) {
                    if (f.getType() != int.class) continue;
                    // Style fields use underscores where resource names have dots, e.g.
                    // Theme_Material becomes Theme.Material.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    int id = f.getInt(null);
                    // Skips names the framework apk already defines, repeated ids, ids whose top
                    // byte isn't 0x01, and ids with another type byte; e.g. 0x01010570 passes for
                    // attr only if 0x01 is attr's most common type byte.
                    if (known.contains(type + "/" + name) || !seen.add(id) || (id >>> 24) != 1 || ((id >> 16) & 0xff) != typeByte) continue;
                    // %08x writes the id as eight hex digits, zero-padded.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                    // Each value is a fixed placeholder for its type; attr accepts any of the
                    // listed formats.
                    switch (type) {
                        case "attr": val.append("  <attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n"); break;
                        case "color": val.append("  <color name=\"" + name + "\">#ff000000</color>\n"); break;
                        case "dimen": val.append("  <dimen name=\"" + name + "\">0dp</dimen>\n"); break;
                        case "string": val.append("  <string name=\"" + name + "\">" + name + "</string>\n"); break;
                        case "id": val.append("  <item type=\"id\" name=\"" + name + "\"/>\n"); break;
                        case "style": val.append("  <style name=\"" + name + "\" parent=\"\"/>\n"); break;
                        case "drawable": val.append("  <drawable name=\"" + name + "\">#ff000000</drawable>\n"); break;
                        case "integer": val.append("  <integer name=\"" + name + "\">0</integer>\n"); break;
                        // Reached only for bool, the last type in the list above.
                        default: val.append("  <bool name=\"" + name + "\">false</bool>\n");
                    }
                }
            }
        }
        Path dir = T.resolve("android-supplement");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(dir.resolve("res/values/values.xml"), val.append("</resources>\n"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x builds the table as package 0x01, matching the top byte required of every id in
        // public.xml.
        run("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString());
        return apk;
    }

    static void link(List<Path> resDirs, Path ids, Path supplement) throws Exception {
        Path gen = T.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Files.createDirectories(T.resolve("rtxt"));
        // -m with -J writes R.java for the manifest package, --output-text-symbols writes
        // rtxt/R.txt, and -F writes the package named in the test config; --auto-add-overlay lets
        // a later -S add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-I", supplement.toString(), "-J", gen.toString(),
                "--output-text-symbols", T.resolve("rtxt").toString(), "-F", T.resolve("resources.ap_").toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        if (Files.isDirectory(Paths.get("src/main/res"))) cmd.addAll(List.of("-S", "src/main/res"));
        // Resource directories go in the order app res, library res in resDirs order, then the
        // declared ids.
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.resolve("res").toString()));
        cmd.addAll(List.of("-S", ids.toString()));
        // Throws if aapt exits non-zero.
        run(cmd.toArray(new String[0]));
    }

    /** The manifest package's R is aapt's; the app's other packages get a copy, each library an R of its own names. */
    static void writeR(Map<Path, String> packages) throws IOException {
        Path gen = T.resolve("generated-sources/r");
        Path appR = gen.resolve(MANIFEST_PACKAGE.replace('.', '/')).resolve("R.java");
        // Requires link to have run: this is the R.java aapt wrote under the manifest package's
        // path.
        String r = Files.readString(appR);
        Set<String> done = new HashSet<>(List.of(MANIFEST_PACKAGE));
        for (String p : APP_PACKAGES) {
            Path d = gen.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(d.getParent());
            // Only the package line changes, so each copy has the same classes and values.
            Files.writeString(d, r.replace("package " + MANIFEST_PACKAGE + ";", "package " + p + ";"));
            done.add(p);
        }
        Map<String, String> values = new HashMap<>();
        // Each line reads "<java type> <resource type> <name> <value>", e.g. "int string app_name
        // 0x7f0f001b", stored under the key "string app_name".
        for (String line : Files.readAllLines(T.resolve("rtxt/R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        for (var e : packages.entrySet()) {
            // Skips a package already written, whether an app package or an earlier library
            // declaring the same package.
            if (!done.add(e.getValue())) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(e.getKey())) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String v = values.get(f[1] + " " + f[2]);
                // A library name missing from the linked table is left out of that library's R.
                if (v == null) continue;
                boolean array = f[0].equals("int[]");
                // Arrays become new int[] plus the braces from R.txt, e.g. new int[]{ 0x7f04000a,
                // 0x7f04000b }; fields are static but not final.
                types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static ").append(array ? "int[] " : "int ")
                        .append(f[2]).append(" = ").append(array ? "new int[]" + v : v).append(";\n");
            }
            StringBuilder b = new StringBuilder("package " + e.getValue() + ";\n\npublic final class R {\n");
            // TreeMap orders the nested classes by resource type name.
            for (var t : types.entrySet()) b.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            Path d = gen.resolve(e.getValue().replace('.', '/')).resolve("R.java");
            Files.createDirectories(d.getParent());
            Files.writeString(d, b.append("}\n"));
        }
    }

    /**
     * Extracts only classes.jar into a fresh temporary directory, then unpacks it into out; fails
     * if the archive has no classes.jar.
     */
    static void unzipJar(String aar, Path out) throws IOException {
        Path tmp = Files.createTempDirectory("aar");
        unzip(Paths.get(aar), tmp, e -> e.equals("classes.jar"));
        unzip(tmp.resolve("classes.jar"), out, Prepare::notSignature);
    }

    static boolean notSignature(String e) {
        // Drops META-INF/MANIFEST.MF and .SF, .RSA or .DSA files directly in META-INF; e.g.
        // META-INF/CERT.RSA is dropped, META-INF/services/x kept.
        return !e.equals("META-INF/MANIFEST.MF") && !e.matches("META-INF/[^/]+\\.(SF|RSA|DSA)");
    }

    interface Filter { boolean take(String entry); }

    static void unzip(Path zip, Path out, Filter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped; each file's parent directories are created as
                // needed.
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                Path d = out.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves out, such as ../x, are dropped.
                if (!d.startsWith(out)) continue;
                Files.createDirectories(d.getParent());
                Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<String> lines(Path f, String sep) throws IOException {
        // A missing file reads as an empty list.
        if (!Files.exists(f)) return new ArrayList<>();
        // Entries are trimmed and blank or #-prefixed ones dropped, e.g. " a.aar:#x: " gives
        // [a.aar].
        return Arrays.stream(Files.readString(f).split(sep)).map(String::trim)
                .filter(s -> !s.isEmpty() && !s.startsWith("#")).collect(Collectors.toList());
    }

    static void run(String... cmd) throws Exception {
        // Standard error is merged into the output and read to the end before waitFor, so the
        // child can't stall on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        for (String l : new String(p.getInputStream().readAllBytes()).split("\n"))
            if (!l.startsWith("ResourceType W") && !l.isBlank()) System.out.println(l);
        // The message holds at most the first 200 characters of the command line.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd).substring(0, Math.min(200, String.join(" ", cmd).length())));
    }
}
