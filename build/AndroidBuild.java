/*
 * main makes two unpack passes and then a single aapt call. Only the pass over target/aar fills
 * resDirs and packages, so runAapt must come after it. For each archive, jetifyIfOld may swap in a
 * converted copy cached under target/jetified. unzipClasses then flattens class jars into the
 * output folder, and an AAR's res/ tree is copied to target/aar-res/<name>. contains and indexOf
 * serve only the jetify check, and deleteTree only clears stale resource copies.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by the pom (maven-antrun-plugin, generate-sources), from the project's root.
 * Maven can't unpack AARs, so this:
 * 1. jetifies the libraries built on the old support library (Glide 3, Fresco 1, CircleIndicator 1);
 * 2. unpacks each AAR's classes.jar and libs/*.jar (and the jars in target/aar) into
 *    target/classes, the test AARs' into target/test-classes;
 * 3. runs Debian's aapt once over src/main/res and every AAR's res/, making R for the app and for
 *    each library package in target/generated-sources/r and the resource apk target/resources.ap_
 *    that Robolectric reads.
 */
public class AndroidBuild {
    /**
     * Given to aapt with -I so that framework resources resolve; the build needs this apk at this
     * fixed path.
     */
    private static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        File target = new File(args[0]);
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        unpackAll(new File(target, "aar"), new File(target, "classes"), target, resDirs, packages);
        // With null lists, the test AARs' resources are copied but never handed to aapt, and their
        // packages get no R class.
        unpackAll(new File(target, "aar-test"), new File(target, "test-classes"), target, null, null);
        runAapt(target, resDirs, packages);
    }

    private static void unpackAll(File dir, File classes, File target, List<String> resDirs, List<String> packages)
            throws Exception {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Sorting fixes the unpack order. When two archives hold the same class path, the later
        // name overwrites the earlier one, and it does so the same way on every run.
        Arrays.sort(files);
        classes.mkdirs();
        for (File file : files) {
            File lib = jetifyIfOld(file, new File(target, "jetified"));
            // Strips one trailing .aar or .jar, so foo-1.0.aar gives foo-1.0. A file with neither
            // suffix keeps its full name and is handled as an AAR below.
            String name = file.getName().replaceAll("\\.(aar|jar)$", "");
            if (file.getName().endsWith(".jar")) {
                unzipClasses(Files.readAllBytes(lib.toPath()), classes);
                continue;
            }
            File res = new File(target, "aar-res/" + name);
            // Clears the last run's copy so that resources no longer in the archive are not passed
            // to aapt.
            deleteTree(res.toPath());
            String manifest = null;
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(lib.toPath()))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String entry = e.getName();
                    if (e.isDirectory()) {
                        continue;
                    }
                    if (entry.equals("classes.jar") || (entry.startsWith("libs/") && entry.endsWith(".jar"))) {
                        unzipClasses(zip.readAllBytes(), classes);
                    } else if (entry.startsWith("res/")) {
                        File out = new File(res, entry);
                        out.getParentFile().mkdirs();
                        Files.copy(zip, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    } else if (entry.equals("AndroidManifest.xml")) {
                        manifest = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
            }
            if (resDirs != null && new File(res, "res").isDirectory()) {
                resDirs.add(new File(res, "res").getPath());
            }
            if (packages != null && manifest != null) {
                Matcher m = PACKAGE.matcher(manifest);
                // Only the first package attribute counts, and a package already seen in an
                // earlier library is not added again.
                if (m.find() && !packages.contains(m.group(1))) {
                    packages.add(m.group(1));
                }
            }
        }
    }

    /**
     * Libraries that still name android.support classes, and hold no androidx ones (androidx core
     * keeps a few android.support AIDL classes of its own), are turned to androidx once, then kept.
     */
    private static File jetifyIfOld(File lib, File jetified) throws IOException {
        byte[] bytes = Files.readAllBytes(lib.toPath());
        // Example: classes that name android/support/ but not androidx/ are jetified. An archive
        // that names both, or neither, is used unchanged.
        if (!contains(bytes, "android/support/") || contains(bytes, "androidx/")) {
            return lib;
        }
        File out = new File(jetified, lib.getName());
        // The cached copy is reused while it is at least as new as the source. Jetification
        // therefore runs again only when the library file changes or the copy is missing.
        if (out.isFile() && out.lastModified() >= lib.lastModified()) {
            return out;
        }
        jetified.mkdirs();
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Collections.singleton(new FileMapping(lib, out)), true, false);
        return out;
    }

    /** Looks into nested archives too (an AAR's classes.jar is compressed inside it). */
    private static boolean contains(byte[] archive, String text) throws IOException {
        // A raw byte search works because class files store these ASCII names as plain bytes.
        byte[] needle = text.getBytes(StandardCharsets.UTF_8);
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(archive))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                byte[] data = zip.readAllBytes();
                String name = e.getName();
                // Recurses into nested jars, scans only .class bytes, and returns true on the
                // first hit.
                if (name.endsWith(".jar") ? contains(data, text) : name.endsWith(".class") && indexOf(data, needle) >= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tries each start from 0 to data.length - needle.length and compares byte by byte. A needle
     * longer than the data gives -1 at once; the needle androidx/ in the data xandroidx/ matches
     * at 1.
     */
    private static int indexOf(byte[] data, byte[] needle) {
        outer:
        for (int i = 0; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void unzipClasses(byte[] jar, File classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String entry = e.getName();
                // Skips folders, each jar's META-INF metadata and module-info.class. Every other
                // entry lands at classes/<entry path> and overwrites any earlier copy.
                if (e.isDirectory() || entry.startsWith("META-INF/") || entry.endsWith("module-info.class")) {
                    continue;
                }
                File out = new File(classes, entry);
                out.getParentFile().mkdirs();
                Files.copy(zip, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void runAapt(File target, List<String> resDirs, List<String> packages) throws Exception {
        File gen = new File(target, "generated-sources/r");
        gen.mkdirs();
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--min-sdk-version", "21", "--target-sdk-version", "28",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK));
        // aapt gives the first -S folder precedence on a clash. App resources therefore win over
        // library ones, which follow in sorted order.
        if (new File("src/main/res").isDirectory()) {
            cmd.addAll(Arrays.asList("-S", "src/main/res"));
        }
        for (String res : resDirs) {
            cmd.addAll(Arrays.asList("-S", res));
        }
        if (new File("src/main/assets").isDirectory()) {
            cmd.addAll(Arrays.asList("-A", "src/main/assets"));
        }
        // Colon-joined, so a.b and c.d give a.b:c.d, and aapt writes an R class for each library
        // package as well as the app's. The flag is left out when no AAR declared a package.
        if (!packages.isEmpty()) {
            cmd.addAll(Arrays.asList("--extra-packages", String.join(":", packages)));
        }
        cmd.addAll(Arrays.asList("-J", gen.getPath(), "-F", new File(target, "resources.ap_").getPath()));
        // Stderr is merged into stdout and drained fully before waitFor, so aapt cannot block on a
        // full pipe. The log is printed only when aapt fails.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            in.transferTo(log);
        }
        if (p.waitFor() != 0) {
            System.err.println(log.toString(StandardCharsets.UTF_8));
            throw new IllegalStateException("aapt failed");
        }
    }

    /**
     * Reverse-sorted paths put children before parents (a/b/c, a/b, a), so each folder is already
     * empty when it is deleted. Failed deletes are ignored silently.
     */
    private static void deleteTree(Path path) throws IOException {
        if (!Files.exists(path)) {
            return;
        }
        try (java.util.stream.Stream<Path> walk = Files.walk(path)) {
            walk.sorted(Collections.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
