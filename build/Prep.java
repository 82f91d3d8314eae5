/*
 * Prepares a plain-JDK build of the app: reads the AAR path lists from the build dir, unpacks
 * their jar classes, copies and patches their resources, filters the app sources through the skip
 * list, and then runs aapt. main runs these steps in that order. The AAR unpacking is skipped when
 * the stamp file holds the same two lists as the last run and target/classes still exists. The
 * manifest package scan and the list of resource dirs are rebuilt on every run because aapt needs
 * them each time. The filtered sources and the generated R output are always deleted and written
 * again.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's prep step (run by exec-maven-plugin in generate-sources, JDK only):
 * unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes),
 * copies each AAR's res/ for aapt (mending what aapt v1 can't read), copies src/main/java less the
 * files named in build/skip.txt to target/filtered-src, and runs aapt, which writes the R classes
 * and the resources apk that Robolectric reads.
 * Args: project dir, build dir, framework-res.apk, skip list.
 */
public class Prep {
    /**
     * These packages are passed to aapt's --extra-packages along with the ones read from the AAR
     * manifests, so R classes are also written under these names.
     */
    static final List<String> EXTRA = List.of("io.rong.callkit", "io.rong.imkit", "cn.jpush.client.android",
            "com.jalriren.libx", "com.calrolor.baselib");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        String framework = args[2];
        List<String> aars = list(target.resolve("aars.txt"));
        List<String> testAars = list(target.resolve("test-aars.txt"));
        // An AAR on both lists is unpacked only into the main classes, never also into
        // test-classes.
        testAars.removeAll(aars);

        Path resRoot = target.resolve("aar-res");
        Path stamp = target.resolve("aar-stamp.txt");
        // This is the stamp text. The "--" line separates the two lists, so moving an AAR from one
        // list to the other changes the stamp. For example, aars [a, b] and test aars [c] give
        // "a\nb\n--\nc".
        String want = String.join("\n", aars) + "\n--\n" + String.join("\n", testAars);
        Set<String> packages = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        // All three conditions must hold. Deleting target/classes forces a full unpack even when
        // the stamp matches.
        boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(want)
                && Files.isDirectory(target.resolve("classes"));
        for (String aar : aars) {
            // Each AAR's resource dir is named after its file name without the .aar suffix, for
            // example /libs/foo-1.0.aar gives aar-res/foo-1.0.
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path res = resRoot.resolve(name);
            try (ZipFile zip = new ZipFile(aar)) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    String text = new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8);
                    // Only the first package="..." attribute in the manifest text is taken. This
                    // runs even on a fresh build, because runAapt needs the package set on every
                    // run.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                    if (m.find()) packages.add(m.group(1));
                }
                if (!fresh) {
                    unpackClasses(zip, target.resolve("classes"));
                    copyRes(zip, res);
                }
            }
            // A res dir is listed if it exists, whether it was copied on this run or kept from an
            // earlier one. An AAR with no res/ files never gets a dir, because copyRes creates
            // directories only for the files it writes.
            if (Files.isDirectory(res)) resDirs.add(res);
        }
        if (!fresh) {
            for (String aar : testAars) {
                try (ZipFile zip = new ZipFile(aar)) {
                    unpackClasses(zip, target.resolve("test-classes"));
                }
            }
            // The stamp is written only after every AAR has been unpacked. If an exception stops
            // the run midway, the old stamp stays and the next run redoes the work.
            Files.writeString(stamp, want);
        }

        filterSources(base, target, Paths.get(args[3]));
        runAapt(base, target, framework, resDirs, packages);
    }

    /**
     * Splits the file on the platform path separator (':' on Unix, ';' on Windows) and drops blank
     * pieces. A missing file gives an empty list. The list is mutable because main calls removeAll
     * on it.
     */
    static List<String> list(Path file) throws IOException {
        if (!Files.exists(file)) return new ArrayList<>();
        return Arrays.stream(Files.readString(file).trim().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).collect(Collectors.toCollection(ArrayList::new));
    }

    /** classes.jar and libs/*.jar of an AAR, unpacked into dir (Kotlin's module files kept). */
    static void unpackClasses(ZipFile aar, Path dir) throws IOException {
        for (ZipEntry e : Collections.list(aar.entries())) {
            String n = e.getName();
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                try (ZipInputStream jar = new ZipInputStream(aar.getInputStream(e))) {
                    for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                        String cn = c.getName();
                        // Directories are skipped, and so is everything under META-INF except
                        // .kotlin_module files. This keeps jar manifests and signature files out
                        // of the shared class dir.
                        if (c.isDirectory() || (cn.startsWith("META-INF/") && !cn.endsWith(".kotlin_module"))) continue;
                        Path out = dir.resolve(cn);
                        Files.createDirectories(out.getParent());
                        // The copy reads only the current entry from the stream. REPLACE_EXISTING
                        // means a class present in two jars ends up as the copy unpacked last, in
                        // AAR order and then entry order.
                        Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /** An AAR's res/, with the forms aapt v1 rejects rewritten. */
    static void copyRes(ZipFile aar, Path dest) throws IOException {
        // Clearing the dir first means a resource dropped from a newer AAR does not linger from an
        // earlier run.
        deleteTree(dest);
        for (ZipEntry e : Collections.list(aar.entries())) {
            String n = e.getName();
            if (!n.startsWith("res/") || e.isDirectory()) continue;
            Path out = dest.resolve(n);
            Files.createDirectories(out.getParent());
            byte[] data = aar.getInputStream(e).readAllBytes();
            if (n.startsWith("res/values") && n.endsWith(".xml")) {
                String s = new String(data, StandardCharsets.UTF_8);
                // For example, <id name="x"/> becomes <item type="id" name="x"/>.
                s = s.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                // Removes format from any attr that declares an android: attribute, in either
                // attribute order. For example, <attr name="android:textSize" format="dimension"/>
                // and <attr format="dimension" name="android:textSize"/> both become <attr
                // name="android:textSize"/>.
                s = s.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                data = s.getBytes(StandardCharsets.UTF_8);
            } else if (n.startsWith("res/layout") && n.endsWith(".xml")) {
                String s = new String(data, StandardCharsets.UTF_8);
                // "@+id/" makes aapt declare the id in the layout itself, so the layout does not
                // depend on a values file declaring it.
                data = s.replace("\"@id/", "\"@+id/").getBytes(StandardCharsets.UTF_8);
            }
            Files.write(out, data);
        }
    }

    /** src/main/java less the files (or folders, ending in /) that build/skip.txt names. */
    static void filterSources(Path base, Path target, Path list) throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("filtered-src");
        List<String> skip = new ArrayList<>();
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                // A '#' starts a comment anywhere on the line. Entries are paths relative to
                // src/main/java written with '/'.
                line = line.replaceAll("#.*", "").trim();
                if (!line.isEmpty()) skip.add(line);
            }
        }
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // The relative path is normalized to '/' so skip entries match on Windows too.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                // An entry ending in '/' skips every file under that folder by prefix. Any other
                // entry must equal the full relative path. For example, "a/b/" skips a/b/C.java,
                // while "a/b" skips only a file named exactly a/b.
                if (skip.stream().anyMatch(s -> s.endsWith("/") ? rel.startsWith(s) : rel.equals(s))) continue;
                Path o = out.resolve(rel);
                Files.createDirectories(o.getParent());
                // COPY_ATTRIBUTES keeps the source timestamps on the copies.
                Files.copy(f, o, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    static void runAapt(Path base, Path target, String framework, List<Path> resDirs, Set<String> packages)
            throws IOException, InterruptedException {
        Path gen = target.resolve("generated-sources/r");
        // The R output is wiped so R classes of packages that are no longer listed do not survive.
        deleteTree(gen);
        Files.createDirectories(gen);
        Set<String> extra = new TreeSet<>(packages);
        extra.addAll(EXTRA);
        // The package the app code imports its R class from is taken out of the extra list.
        extra.remove("com.solvotec.taluo");
        // -m makes aapt write R files into package directories under -J. --auto-add-overlay lets
        // later -S dirs add resources that the earlier ones lack. Because the app's own res dir is
        // first, its resources win over the AARs' resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.resolve("res").toString());
        }
        cmd.addAll(List.of("--extra-packages", String.join(":", extra)));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log. A non-zero exit fails the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Paths are sorted in reverse so children are deleted before their parent dirs.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
