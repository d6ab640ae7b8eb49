import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build step run by exec-maven-plugin (java AndroidPrep.java ...) in generate-sources.
 *
 * 1. unpacks every AAR listed by dependency:build-classpath into target/aar/{main,test}/NAME/
 * 2. copies the classes of each AAR's classes.jar + libs/*.jar into target/classes (main AARs)
 *    or target/test-classes (test-only AARs), which are on javac's and surefire's class path
 * 3. rewrites aapt2-only syntax in the AAR res (sanitizeForAapt1), runs aapt (v1) once over the
 *    app's res + every main AAR's res -> the app's R.java, R.txt and a resource apk (resources.ap_),
 *    then writes one R.java per AAR package from that AAR's R.txt with the app's ids
 *    (androidx.appcompat.R, com.google.android.material.R, ...)
 * 4. writes com/android/tools/test_config.properties for Robolectric into target/test-classes
 *
 * Arguments are key=value pairs (see pom.xml).
 */
public class AndroidPrep {
    static boolean SANITIZE = true;

    public static void main(String[] argv) throws Exception {
        Map<String, String> a = new LinkedHashMap<>();
        for (String s : argv) {
            int i = s.indexOf('=');
            a.put(s.substring(0, i), s.substring(i + 1));
        }
        SANITIZE = Boolean.parseBoolean(a.getOrDefault("sanitize", "true"));
        aapt = a.getOrDefault("aapt", "aapt");
        framework = a.get("framework");
        Path work = Path.of(a.get("work"));
        Path classes = Path.of(a.get("classes"));
        Path testClasses = Path.of(a.get("testClasses"));

        List<Path> mainAars = readList(Path.of(a.get("mainAars")));
        List<Path> testAars = readList(Path.of(a.get("testAars")));
        testAars.removeAll(mainAars);

        List<Aar> main = unpackAll(mainAars, work.resolve("main"), classes);
        unpackAll(testAars, work.resolve("test"), testClasses);

        // ---- aapt ----
        Path manifest = Path.of(a.get("manifest"));
        Path res = Path.of(a.get("res"));
        Path assets = Path.of(a.get("assets"));
        Path rDir = Path.of(a.get("rDir"));
        Path apk = Path.of(a.get("apk"));

        List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(),
                "-I", a.get("framework")));
        if (Files.isDirectory(res)) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        for (Aar aar : main) {
            if (aar.res != null) {
                cmd.add("-S");
                cmd.add(aar.res.toString());
            }
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        Path symbols = work.resolve("symbols");
        cmd.addAll(List.of("-J", rDir.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));

        long newestInput = Math.max(newest(manifest), Math.max(newest(res), newest(assets)));
        for (Path p : mainAars) newestInput = Math.max(newestInput, Files.getLastModifiedTime(p).toMillis());
        for (Aar aar : main) newestInput = Math.max(newestInput, Files.getLastModifiedTime(aar.dir.resolve(".unpacked")).toMillis());
        Path cmdFile = work.resolve("aapt.cmd");
        String cmdLine = String.join(" ", cmd);
        boolean upToDate = Files.exists(apk) && Files.isDirectory(rDir)
                && Files.exists(cmdFile) && Files.readString(cmdFile).equals(cmdLine)
                && Files.getLastModifiedTime(apk).toMillis() > newestInput;
        if (upToDate) {
            System.out.println("[android-prep] resources up to date: " + apk);
        } else {
            System.out.println("[android-prep] " + cmdLine);
            Files.createDirectories(apk.getParent());
            deleteTree(rDir);
            Files.createDirectories(rDir);
            Files.createDirectories(symbols);
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            int rc = p.waitFor();
            if (rc != 0) {
                Files.deleteIfExists(apk);
                throw new IllegalStateException("aapt failed with exit code " + rc);
            }
            writeLibraryRs(symbols.resolve("R.txt"), main, rDir);
            Files.writeString(cmdFile, cmdLine);
        }

        // ---- Robolectric (binary resources): manifest + resource apk ----
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", manifest.toString());
        props.setProperty("android_merged_resources", res.toString());
        props.setProperty("android_merged_assets", assets.toString());
        props.setProperty("android_resource_apk", apk.toString());
        props.setProperty("android_custom_package", a.get("package"));
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        try (OutputStream out = Files.newOutputStream(cfg)) {
            props.store(out, "generated by build-tools/AndroidPrep.java");
        }
    }

    /**
     * Like the Android Gradle plugin: each library gets an R class with only the symbols of its own
     * R.txt, carrying the ids aapt gave them in the app (aapt's --extra-packages would instead write
     * the app's full R once per library package, which for 36 AARs was 80 MB of R.java).
     */
    static void writeLibraryRs(Path appRtxt, List<Aar> aars, Path rDir) throws IOException {
        Map<String, String> ids = new java.util.HashMap<>(); // "type name" -> "int value" line
        for (String line : Files.readAllLines(appRtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], line);
        }
        int written = 0;
        for (Aar aar : aars) {
            Path rtxt = aar.dir.resolve("R.txt");
            if (aar.pkg == null || !Files.exists(rtxt)) continue;
            Map<String, StringBuilder> types = new java.util.TreeMap<>();
            int missing = 0;
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length != 4) continue;
                String app = ids.get(f[1] + " " + f[2]);
                if (app == null && f[2].contains("_android_")) {
                    // a framework attribute that the sanitizing dropped (android:lStar): the library's
                    // own attribute of that name (lStar) stands in, so that its code finds the index
                    app = ids.get(f[1] + " " + f[2].replace("_android_", "_"));
                }
                if (app == null) { // symbol of an older dependency version than the one linked
                    missing++;
                    continue;
                }
                String[] g = app.split(" ", 4);
                String value = g[0].equals("int[]") ? "{ " + g[3].replaceAll("[{}]", "").trim() + " }" : g[3];
                types.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("    public static final ").append(g[0]).append(' ').append(f[2])
                        .append(" = ").append(value).append(";\n");
            }
            if (missing > 0) {
                System.out.println("[android-prep] " + aar.pkg + ": " + missing
                        + " R.txt symbol(s) not in the linked resources (left out of its R)");
            }
            if (types.isEmpty()) continue;
            StringBuilder java = new StringBuilder("/* generated by build-tools/AndroidPrep.java from R.txt */\n")
                    .append("package ").append(aar.pkg).append(";\n\npublic final class R {\n");
            types.forEach((t, body) -> java.append("  public static final class ").append(t).append(" {\n")
                    .append(body).append("  }\n"));
            java.append("}\n");
            Path out = rDir.resolve(aar.pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java);
            written++;
        }
        System.out.println("[android-prep] wrote R.java for " + written + " library package(s)");
    }

    static final class Aar {
        Path dir;
        Path res;
        String pkg;
    }

    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) {
            if (!s.isBlank()) out.add(Path.of(s.trim()));
        }
        return out;
    }

    /** Unpacks each AAR once (a stamp records the source), then copies its jar classes to classesDir. */
    static List<Aar> unpackAll(List<Path> aars, Path workDir, Path classesDir) throws Exception {
        Files.createDirectories(workDir);
        Files.createDirectories(classesDir);
        // remember what we put into classesDir so a changed AAR set removes stale classes
        Path extractedList = workDir.resolve("extracted-classes.txt");
        Path aarList = workDir.resolve("aars.txt");
        String wanted = aars.stream().map(p -> p + "@" + p.toFile().lastModified())
                .collect(Collectors.joining(File.pathSeparator));
        boolean sameSet = Files.exists(aarList) && Files.readString(aarList).equals(wanted)
                && Files.exists(extractedList);
        if (sameSet) { // e.g. target/classes wiped without target/aar
            List<String> prev = Files.readAllLines(extractedList);
            sameSet = prev.isEmpty() || Files.exists(classesDir.resolve(prev.get(0)));
        }
        if (!sameSet && Files.exists(extractedList)) {
            for (String f : Files.readAllLines(extractedList)) Files.deleteIfExists(classesDir.resolve(f));
        }
        List<String> extracted = new ArrayList<>();
        List<Aar> result = new ArrayList<>();
        for (Path aarFile : aars) {
            String name = aarFile.getFileName().toString().replaceFirst("\\.aar$", "");
            Aar aar = new Aar();
            aar.dir = workDir.resolve(name);
            Path stamp = aar.dir.resolve(".unpacked");
            String source = aarFile + " " + Files.getLastModifiedTime(aarFile).toMillis() + " " + SANITIZE;
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(source)) {
                deleteTree(aar.dir);
                unzip(aarFile, aar.dir, null);
                if (SANITIZE) sanitizeForAapt1(aar.dir.resolve("res"));
                Files.writeString(stamp, source);
            }
            if (!sameSet) {
                List<Path> jars = new ArrayList<>();
                if (Files.exists(aar.dir.resolve("classes.jar"))) jars.add(aar.dir.resolve("classes.jar"));
                Path libs = aar.dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                    }
                }
                for (Path jar : jars) unzip(jar, classesDir, extracted);
            }
            Path res = aar.dir.resolve("res");
            if (Files.isDirectory(res)) {
                try (Stream<Path> s = Files.list(res)) {
                    if (s.findAny().isPresent()) aar.res = res;
                }
            }
            Path manifest = aar.dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                String pkg = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(manifest.toFile()).getDocumentElement().getAttribute("package");
                if (!pkg.isEmpty()) aar.pkg = pkg;
            }
            result.add(aar);
        }
        if (!sameSet) {
            Files.write(extractedList, extracted);
            Files.writeString(aarList, wanted);
            System.out.println("[android-prep] " + aars.size() + " AAR(s) -> " + classesDir
                    + " (" + extracted.size() + " class files)");
        }
        return result;
    }

    /** Unzips zip into dir; with a non-null list, only .class files outside META-INF are taken and recorded. */
    static void unzip(Path zip, Path dir, List<String> classesOnly) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (classesOnly != null
                        && (!n.endsWith(".class") || n.startsWith("META-INF/") || n.endsWith("module-info.class"))) {
                    continue;
                }
                Path out = dir.resolve(n).normalize();
                if (!out.startsWith(dir)) throw new IOException("bad zip entry " + n + " in " + zip);
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                if (classesOnly != null) classesOnly.add(n);
            }
        }
    }

    /**
     * AARs are built with aapt2, whose values syntax is a superset of aapt v1's. Rewrites the two
     * constructs seen so far into their aapt v1 equivalents (no change in meaning):
     *  - {@code <id name="x"/>}  ->  {@code <item type="id" name="x"/>}
     *  - {@code <attr format="..." name="android:x"/>} inside a declare-styleable: the format of a
     *    framework attribute is the framework's; aapt v1 reads it as a redefinition, so drop it.
     *  - forward {@code "@id/x"} references in layouts/xml -> {@code "@+id/x"}
     */
    static void sanitizeForAapt1(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        // qualifiers newer than the framework-res that aapt links against (API 29) name attributes
        // that it doesn't know; Robolectric then uses the unqualified resources
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : (Iterable<Path>) s::iterator) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
            }
        }
        // <macro name="m">value</macro> (aapt2 only): put the value where @macro/m is used
        Map<String, String> macros = new java.util.HashMap<>();
        java.util.regex.Pattern macro = java.util.regex.Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
        List<Path> all;
        try (Stream<Path> s = Files.walk(res)) {
            all = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : all) {
            String x = Files.readString(f);
            java.util.regex.Matcher m = macro.matcher(x);
            boolean found = false;
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
                found = true;
            }
            if (found) Files.writeString(f, m.replaceAll(""));
        }
        for (Path f : all) {
            String x = Files.readString(f);
            String y = x;
            if (!macros.isEmpty() && y.contains("@macro/")) {
                for (Map.Entry<String, String> e : macros.entrySet()) y = y.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            }
            // a percentage dimen (aapt2 only) is a fraction in aapt v1
            y = y.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // framework attributes newer than API 29 (android:lStar, ...): aapt doesn't know them
            java.util.regex.Matcher m = ANDROID_ATTR.matcher(y);
            StringBuilder b = new StringBuilder();
            while (m.find()) {
                String name = m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3);
                m.appendReplacement(b, frameworkAttrs().contains(name) ? "$0" : "");
            }
            y = m.appendTail(b).toString();
            if (!y.equals(x)) Files.writeString(f, y);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
                    && f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // aapt2 accepts a forward "@id/x" to an id that the same file declares later with "@+id/x";
        // aapt v1 does not. "@+id/x" means the same once x exists, so use it everywhere outside values.
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml")
                    && !f.getParent().getFileName().toString().startsWith("values"))::iterator) {
                String x = Files.readString(f);
                String y = x.replace("\"@id/", "\"@+id/");
                if (!y.equals(x)) Files.writeString(f, y);
            }
        }
        for (Path f : files) {
            String x = Files.readString(f);
            String y = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                    .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
            if (!y.equals(x)) Files.writeString(f, y);
        }
    }

    static final java.util.regex.Pattern ANDROID_ATTR = java.util.regex.Pattern.compile(
            "\\s+android:(\\w+)=\"[^\"]*\"|<attr\\s+name=\"android:(\\w+)\"\\s*/>|<item\\s+name=\"android:(\\w+)\"\\s*>[^<]*</item>");
    static java.util.Set<String> frameworkAttrs;
    static String aapt = "aapt", framework;

    /** The attribute names that the framework-res aapt links against defines. */
    static java.util.Set<String> frameworkAttrs() throws IOException {
        if (frameworkAttrs == null) {
            java.util.Set<String> attrs = new java.util.HashSet<>();
            Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("android:attr/(\\w+)")
                    .matcher(new String(p.getInputStream().readAllBytes()));
            while (m.find()) attrs.add(m.group(1));
            int rc;
            try {
                rc = p.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
            if (rc != 0) throw new IOException("aapt dump resources failed with exit code " + rc);
            frameworkAttrs = attrs;
        }
        return frameworkAttrs;
    }

    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
