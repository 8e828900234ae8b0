/*
 * Prepares the project for a plain Java compile by staging sources, unpacking library AARs,
 * linking all resources with aapt so each keeps the id recorded in the committed R.java files, and
 * generating R classes for libraries that have none. main must call the steps in order. The
 * committed ids and the defined names are read before the pin files are written. aapt has to link
 * before its R.txt exists, and that R.txt feeds both the pin check and the generated library R
 * fields. The static base and target paths, and the STYLE_NAMES map filled while defined names are
 * collected, are the state the steps share.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step run by Maven (maven-antrun-plugin, generate-sources) before the compile:
 * 1. stages src/main/java, less the files build/left-out.txt names, and the library stand-ins of stubs/
 *    (every folder but stubs/server) into target/staged-java;
 * 2. unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes into
 *    target/classes (test-only AARs into target/test-classes), support-library AARs rewritten to androidx;
 *    their res into target/aar-res with the three rewrites Debian's aapt v1 needs;
 * 3. pins every resource that res/ or a library defines to the id the committed R.java files give it
 *    (public.xml and ids.xml in target/pins), then links all resources with aapt into target/resources.ap_;
 * 4. writes each library's R class (names from its R.txt, ids from aapt's) into target/generated-sources/r.
 * Arguments: the project directory and Debian's framework-res.apk.
 */
public class Prepare {
    /**
     * Every step resolves its paths against these two. main sets base to the absolute project
     * directory and target to base/target before anything else runs.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path frameworkRes = Paths.get(args[1]);
        stageSources();
        List<Aar> aars = unpackAars();
        // definedResources must run before writePins, since it fills STYLE_NAMES, which writePins
        // uses to turn style field names back into style names.
        Map<String, Map<String, Long>> committed = readCommittedR();
        Map<String, Set<String>> defined = definedResources(base.resolve("src/main/res"), aars);
        writePins(committed, defined);
        link(frameworkRes, aars);
        // Both maps are keyed "type/name", as in "string/app_name". finalIds holds numeric ids,
        // and styleables holds the raw value text from aapt's R.txt.
        Map<String, Long> finalIds = new HashMap<>();
        Map<String, String> styleables = new HashMap<>();
        readSymbols(target.resolve("aapt-gen/R.txt"), finalIds, styleables);
        // Runs after link so that it compares the committed ids with the ids aapt actually
        // assigned.
        checkPins(committed, defined, finalIds);
        writeLibraryR(aars, finalIds, styleables);
    }

    // ---------------------------------------------------------------- 1. sources

    static void stageSources() throws IOException {
        Path staged = target.resolve("staged-java");
        // The staged tree is rebuilt from scratch each time, so a file deleted from the source
        // tree or newly listed as left out does not linger there.
        deleteTree(staged);
        Set<String> leftOut = new TreeSet<>();
        Path list = base.resolve("build/left-out.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                // Blank lines and lines starting with # are ignored. The TreeSet drops duplicate
                // entries and keeps the printed list sorted.
                if (!line.isEmpty() && !line.startsWith("#")) leftOut.add(line);
            }
        }
        Path src = base.resolve("src/main/java");
        // The predicate relativizes against the project directory, not src/main/java, so each
        // left-out entry must carry the full prefix, e.g. "src/main/java/a/B.java".
        int compiled = copySources(src, staged, p -> !leftOut.contains(base.relativize(p).toString()));
        // Each direct subfolder of stubs is its own source root copied into the same staged tree.
        // A missing stubs folder raises NoSuchFileException, which is ignored.
        try (DirectoryStream<Path> stubs = Files.newDirectoryStream(base.resolve("stubs"), Files::isDirectory)) {
            for (Path stub : stubs) {
                if (!stub.getFileName().toString().equals("server")) copySources(stub, staged, p -> true);
            }
        } catch (NoSuchFileException ignored) {
        }
        // The compiled count covers project sources only; stub files are not counted.
        System.out.println("[prepare] project source files compiled: " + compiled + ", left out: " + leftOut.size());
        for (String f : leftOut) System.out.println("[prepare]   left out: " + f);
    }

    /**
     * Copies each .java or .kt regular file that keep accepts, keeping its path relative to from,
     * and returns how many it copied. Because of REPLACE_EXISTING, a stub copied later overwrites
     * a project source with the same relative path.
     */
    static int copySources(Path from, Path to, java.util.function.Predicate<Path> keep) throws IOException {
        int[] n = {0};
        try (Stream<Path> files = Files.walk(from)) {
            // The cast turns the stream into an Iterable so the loop body can throw the checked
            // IOException, which a forEach lambda could not.
            for (Path p : (Iterable<Path>) files::iterator) {
                String name = p.getFileName().toString();
                if (!Files.isRegularFile(p) || !(name.endsWith(".java") || name.endsWith(".kt")) || !keep.test(p)) continue;
                Path dest = to.resolve(from.relativize(p).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                n[0]++;
            }
        }
        return n[0];
    }

    // ---------------------------------------------------------------- 2. AARs

    static class Aar {
        /**
         * name is the file name without ".aar", and pkg is null when the manifest has no package
         * attribute. res is set only when the res folder holds at least one file, and test is true
         * for an AAR found in aars/all but not in aars/main.
         */
        String name, pkg;
        Path dir;
        Path res;
        boolean test;
    }

    /** Support-library AARs rewritten to androidx: old class prefix -> new one. */
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/util/ArrayMap", "androidx/collection/ArrayMap"},
        {"android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/view/GravityCompat", "androidx/core/view/GravityCompat"},
        {"android/support/v4/widget/ViewDragHelper", "androidx/customview/widget/ViewDragHelper"},
        {"android/support/v4/widget/SimpleCursorAdapter", "androidx/cursoradapter/widget/SimpleCursorAdapter"},
        {"android/support/v4/widget/CursorAdapter", "androidx/cursoradapter/widget/CursorAdapter"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };
    static final Set<String> SUPPORT_LIBRARY_AARS = Set.of("vlayout", "library");

    static List<Aar> unpackAars() throws IOException {
        Path all = target.resolve("aars/all"), main = target.resolve("aars/main");
        List<Aar> out = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> s = Files.list(all)) {
            // Sorting fixes the order of aapt's -S folders and of the work below, so the order is
            // the same on every run.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            Aar aar = new Aar();
            String fn = file.getFileName().toString();
            // Drops the four characters of ".aar".
            aar.name = fn.substring(0, fn.length() - 4);
            aar.test = !Files.exists(main.resolve(fn));
            aar.dir = target.resolve("aar-x/" + aar.name);
            Path classesOut = target.resolve(aar.test ? "test-classes" : "classes");
            // The stamp file records the AAR's modification time, and unpacking is repeated only
            // when the stamp is missing or differs. When the stamp matches, the code relies on
            // aar-x still holding the earlier unpack, since the manifest is read from there below.
            Path stamp = classesOut.resolve(".aars/" + aar.name);
            // Strips a trailing version such as "-2.0.0" or "-2.0.0-alpha", so
            // "library-2.0.0-alpha" becomes "library".
            String artifact = aar.name.replaceAll("-[0-9][^-]*(-alpha)?$", "");
            boolean jetify = SUPPORT_LIBRARY_AARS.contains(artifact);
            String want = String.valueOf(Files.getLastModifiedTime(file).toMillis());
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(want)) {
                deleteTree(aar.dir);
                unzip(file, aar.dir, null);
                Files.createDirectories(classesOut);
                List<Path> jars = new ArrayList<>();
                // classes.jar and every jar in libs/ are extracted into the same output, so a
                // later jar overwrites entries with the same name from an earlier one.
                if (Files.exists(aar.dir.resolve("classes.jar"))) jars.add(aar.dir.resolve("classes.jar"));
                if (Files.isDirectory(aar.dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(aar.dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                for (Path jar : jars) unzip(jar, classesOut, jetify ? Prepare::jetify : null);
                // Rewrites the unpacked res in place, once per unpack.
                fixResources(aar.dir.resolve("res"));
                Files.createDirectories(stamp.getParent());
                // The stamp is written last, so a failure partway through leaves no stamp and the
                // next run unpacks again.
                Files.writeString(stamp, want);
            }
            Path manifest = aar.dir.resolve("AndroidManifest.xml");
            // Takes the first package="..." found in the raw manifest text; no XML parser is used.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            aar.pkg = m.find() ? m.group(1) : null;
            Path res = aar.dir.resolve("res");
            // An empty res tree is neither passed to aapt nor scanned for style names.
            if (Files.isDirectory(res) && hasFiles(res)) aar.res = res;
            out.add(aar);
        }
        return out;
    }

    /**
     * Leaves non-class entries unchanged. Each internal name is replaced by the first JETIFY
     * prefix it starts with, so "android/support/v4/view/ViewPager$OnPageChangeListener" becomes
     * "androidx/viewpager/widget/ViewPager$OnPageChangeListener".
     */
    static byte[] jetify(String name, byte[] bytes) {
        if (!name.endsWith(".class")) return bytes;
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                for (String[] m : JETIFY) {
                    if (internalName.startsWith(m[0])) return m[1] + internalName.substring(m[0].length());
                }
                return internalName;
            }
        };
        ClassReader reader = new ClassReader(bytes);
        // With flags 0, ASM recomputes no frames or max sizes. The remap only renames types, so
        // nothing needs the referenced classes to be loadable.
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassRemapper(writer, remapper), 0);
        return writer.toByteArray();
    }

    /**
     * Receives a zip entry's name and bytes, and returns the bytes to write in their place.
     */
    interface Rewrite {
        byte[] apply(String name, byte[] bytes);
    }

    /**
     * Writes each file entry of the zip under to, passing it through rewrite first when rewrite is
     * not null.
     */
    static void unzip(Path zip, Path to, Rewrite rewrite) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path dest = to.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside to, such as "../x", are skipped.
                if (!dest.startsWith(to)) continue;
                // Reads only the current entry.
                byte[] bytes = in.readAllBytes();
                if (rewrite != null) bytes = rewrite.apply(e.getName(), bytes);
                Files.createDirectories(dest.getParent());
                Files.write(dest, bytes);
            }
        }
    }

    static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*(/>|>\\s*</id>)");
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");

    /** The three rewrites aapt v1 needs on library resources. */
    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> files = Files.walk(res)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                if (!p.toString().endsWith(".xml")) continue;
                // The folder name picks the rewrite: values* folders, qualified ones like
                // values-v21 included, or layout* folders.
                String dir = p.getParent().getFileName().toString();
                String text = Files.readString(p, StandardCharsets.UTF_8), fixed = text;
                if (dir.startsWith("values")) {
                    fixed = ID_TAG.matcher(fixed).replaceAll("<item type=\"id\"$1/>");
                    // quoteReplacement keeps any $ or \ in the tag text literal in
                    // appendReplacement.
                    Matcher m = ANDROID_ATTR.matcher(fixed);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                    m.appendTail(sb);
                    fixed = sb.toString();
                } else if (dir.startsWith("layout")) {
                    // Turns id references into declarations: android:layout_below="@id/title"
                    // becomes "@+id/title". Only values that begin right after =" are affected.
                    fixed = fixed.replace("=\"@id/", "=\"@+id/");
                }
                // Only changed files are written back.
                if (!fixed.equals(text)) Files.writeString(p, fixed, StandardCharsets.UTF_8);
            }
        }
    }

    // ---------------------------------------------------------------- 3. pins and aapt

    static final Pattern R_CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    /**
     * Matches one decimal or hex int constant per line. int[] fields never match.
     */
    static final Pattern R_FIELD = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

    /** type/name -> id, from every committed R.java of src/main/java. */
    static Map<String, Map<String, Long>> readCommittedR() throws IOException {
        // TreeMaps keep types and names sorted, which fixes the order of the pin files.
        Map<String, Map<String, Long>> out = new TreeMap<>();
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList());
        }
        // Maps each id to the first "type/name" seen with it, across all committed R files.
        Map<Long, String> byId = new HashMap<>();
        for (Path r : rFiles) {
            String type = null;
            for (String line : Files.readAllLines(r)) {
                Matcher c = R_CLASS.matcher(line);
                // The current type comes from the latest class line other than R. For example,
                // "public static final class string {" makes the following fields strings. This
                // assumes one declaration per line.
                if (c.find() && !c.group(1).equals("R")) type = c.group(1);
                Matcher f = R_FIELD.matcher(line);
                // Styleable entries are skipped; their int fields are attribute indexes, not
                // resource ids.
                if (type == null || type.equals("styleable") || !f.find()) continue;
                String v = f.group(2);
                // Hex values drop their 0x before parsing, so "0x10" gives 16.
                long id = v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v);
                Long old = out.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), id);
                // The same name may appear in several R files, but only with the same id; old is
                // unboxed, so this is a numeric comparison.
                if (old != null && old != id) throw new IllegalStateException("R." + type + "." + f.group(1) + " has two ids in the committed R files");
                String who = byId.put(id, type + "/" + f.group(1));
                // One id given to two different names is an error.
                if (who != null && !who.equals(type + "/" + f.group(1))) throw new IllegalStateException("id 0x" + Long.toHexString(id) + " is both " + who + " and " + type + "/" + f.group(1));
            }
        }
        return out;
    }

    static final Pattern VALUE = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|attr|integer|bool|array|plurals|item|declare-styleable|fraction|drawable|public)\\b([^>]*)>");
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");
    /**
     * Finds @+id declarations in layout-like XML; names may contain dots.
     */
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");

    /** type -> names that the app's res/ or a library defines. */
    static Map<String, Set<String>> definedResources(Path appRes, List<Aar> aars) throws IOException {
        Map<String, Set<String>> out = new HashMap<>();
        if (Files.isDirectory(appRes)) {
            try (Stream<Path> files = Files.walk(appRes)) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    if (!Files.isRegularFile(p)) continue;
                    String dir = p.getParent().getFileName().toString();
                    // Drops qualifiers, so "drawable-hdpi" and "values-v21" count as "drawable"
                    // and "values".
                    String type = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
                    String file = p.getFileName().toString();
                    if (type.equals("values")) {
                        // public.xml only names resources that exist elsewhere, so its tags are
                        // not definitions.
                        if (file.equals("public.xml")) continue;
                        Matcher m = VALUE.matcher(Files.readString(p));
                        while (m.find()) {
                            String tag = m.group(1), attrs = m.group(2);
                            Matcher n = NAME.matcher(attrs);
                            if (!n.find()) continue;
                            String t = tag;
                            if (tag.equals("item")) {
                                Matcher ty = TYPE.matcher(attrs);
                                if (!ty.find()) continue;
                                // An item counts under its type attribute: <item type="id"
                                // name="x"/> defines id "x".
                                t = ty.group(1);
                            } else if (tag.endsWith("-array")) {
                                t = "array";
                            } else if (tag.equals("declare-styleable")) {
                                t = "styleable";
                            }
                            String name = n.group(1);
                            // android: names refer to framework resources, not ones this app
                            // defines.
                            if (name.startsWith("android:")) continue;
                            if (t.equals("style")) STYLE_NAMES.put(name.replace('.', '_'), name);
                            out.computeIfAbsent(t, k -> new HashSet<>()).add(t.equals("style") ? name.replace('.', '_') : name);
                        }
                    } else {
                        // A file resource is named by the text before its first dot, so
                        // "ic_back.9.png" gives "ic_back".
                        out.computeIfAbsent(type, k -> new HashSet<>()).add(file.substring(0, file.indexOf('.')));
                        if (file.endsWith(".xml")) {
                            Matcher m = NEW_ID.matcher(Files.readString(p));
                            while (m.find()) out.computeIfAbsent("id", k -> new HashSet<>()).add(m.group(1));
                        }
                    }
                }
            }
        }
        for (Aar aar : aars) {
            if (aar.res != null) readStyleNames(aar.res);
            Path rtxt = aar.dir.resolve("R.txt");
            if (!Files.exists(rtxt)) continue;
            for (String line : Files.readAllLines(rtxt)) {
                String[] parts = line.split(" ");
                // R.txt lines read "int string app_name 0x...", so parts[1] is the type and
                // parts[2] the name.
                if (parts.length >= 3) out.computeIfAbsent(parts[1], k -> new HashSet<>()).add(parts[2]);
            }
        }
        return out;
    }

    /**
     * Reads only style tags in values* folders of a library's res.
     */
    private static void readStyleNames(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                if (!Files.isRegularFile(p) || !p.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = VALUE.matcher(Files.readString(p));
                while (m.find()) {
                    Matcher n = NAME.matcher(m.group(2));
                    if (m.group(1).equals("style") && n.find()) STYLE_NAMES.putIfAbsent(n.group(1).replace('.', '_'), n.group(1));
                }
            }
        }
    }

    /**
     * Builds two files in a resource folder that link passes to aapt as an extra -S. public.xml
     * pins each committed name to its committed id. ids.xml also declares every committed id, so
     * those ids exist even when no layout declares them. That is why ids bypass the defined-name
     * check.
     */
    static void writePins(Map<String, Map<String, Long>> committed, Map<String, Set<String>> defined) throws IOException {
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by build/Prepare.java from the committed R.java files -->\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // unused counts committed non-id names that no res defines; they are left out of
        // public.xml, so it names only resources that are defined.
        int pinned = 0, unused = 0;
        for (Map.Entry<String, Map<String, Long>> type : committed.entrySet()) {
            Set<String> names = defined.getOrDefault(type.getKey(), Set.of());
            for (Map.Entry<String, Long> e : type.getValue().entrySet()) {
                boolean isId = type.getKey().equals("id");
                if (!isId && !names.contains(e.getKey())) {
                    unused++;
                    continue;
                }
                // Style fields are turned back into style names, so R.style.A_B is pinned as
                // "A.B". A field with no STYLE_NAMES entry keeps its field name.
                String name = type.getKey().equals("style") ? STYLE_NAMES.getOrDefault(e.getKey(), e.getKey()) : e.getKey();
                pub.append("  <public type=\"").append(type.getKey()).append("\" name=\"").append(name)
                   .append("\" id=\"0x").append(Long.toHexString(e.getValue())).append("\"/>\n");
                if (isId) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                pinned++;
            }
        }
        Path values = target.resolve("pins/values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(values.resolve("ids.xml"), ids.append("</resources>\n"));
        System.out.println("[prepare] resources pinned to their committed ids: " + pinned + " (committed names that no res/ defines: " + unused + ")");
    }

    /** Style fields have '_' where the style name has '.': field name -> the name the app's res/ or a library's res gives. */
    static final Map<String, String> STYLE_NAMES = new HashMap<>();

    /**
     * aapt takes the first match, left to right, among -S folders, so app res takes precedence
     * over the pins and the pins over the libraries. --auto-add-overlay lets the later folders add
     * resources that the first lacks. The R.txt that --output-text-symbols writes into aapt-gen is
     * what main reads next.
     */
    static void link(Path frameworkRes, List<Aar> aars) throws IOException, InterruptedException {
        Path gen = target.resolve("aapt-gen");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes.toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        cmd.addAll(List.of("-S", target.resolve("pins").toString()));
        for (Aar aar : aars) if (aar.res != null) cmd.addAll(List.of("-S", aar.res.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        cmd.addAll(List.of("-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(), "--output-text-symbols", gen.toString()));
        // The output is read to the end before waitFor, so aapt cannot block on a full pipe;
        // stderr is merged into the same stream.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        if (rc != 0) {
            // The log is printed only when aapt fails.
            System.out.println(log);
            throw new IllegalStateException("aapt failed (" + rc + ")");
        }
    }

    static void readSymbols(Path rtxt, Map<String, Long> ids, Map<String, String> styleables) throws IOException {
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps an int[] value such as "{ ... }" in one piece, despite its
            // spaces.
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) continue;
            String key = parts[1] + "/" + parts[2];
            // Styleable arrays and their index ints are kept as text. Every other value goes
            // through Long.decode, which reads the "0x" hex form.
            if (parts[0].equals("int[]")) styleables.put(key, parts[3].trim());
            else if (parts[1].equals("styleable")) styleables.put(key, parts[3].trim());
            else ids.put(key, Long.decode(parts[3].trim()));
        }
    }

    /**
     * Throws on the first committed name that aapt linked under a different id. Names absent from
     * aapt's output are not checked.
     */
    static void checkPins(Map<String, Map<String, Long>> committed, Map<String, Set<String>> defined, Map<String, Long> finalIds) {
        for (Map.Entry<String, Map<String, Long>> type : committed.entrySet()) {
            for (Map.Entry<String, Long> e : type.getValue().entrySet()) {
                Long got = finalIds.get(type.getKey() + "/" + e.getKey());
                if (got != null && !got.equals(e.getValue())) {
                    throw new IllegalStateException("R." + type.getKey() + "." + e.getKey() + " linked as 0x" + Long.toHexString(got)
                            + ", committed as 0x" + Long.toHexString(e.getValue()));
                }
            }
        }
    }

    // ---------------------------------------------------------------- 4. library R classes

    static final Set<String> COMMITTED_R = Set.of("com.welroro.store", "androidx.test.core", "androidx.test.ext.junit",
            "com.obdator.dialog", "com.obdator.lib.net", "com.obdator.lib.mvp");

    /**
     * Writes an R class for each library package whose R.java is not already in the source tree.
     * Its fields take the ids from this link, not from the library's own R.txt. AARs that share a
     * package are merged into one R.
     */
    static void writeLibraryR(List<Aar> aars, Map<String, Long> ids, Map<String, String> styleables) throws IOException {
        Path out = target.resolve("generated-sources/r");
        // Cleared first, so packages that are gone leave no stale R.
        deleteTree(out);
        Map<String, Set<String>> symbolsByPkg = new TreeMap<>();
        for (Aar aar : aars) {
            Path rtxt = aar.dir.resolve("R.txt");
            // Skipped when the manifest has no package, when the package's R is committed, or when
            // there is no R.txt.
            if (aar.pkg == null || COMMITTED_R.contains(aar.pkg) || !Files.exists(rtxt)) continue;
            Set<String> symbols = symbolsByPkg.computeIfAbsent(aar.pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] parts = line.split(" ");
                if (parts.length >= 3) symbols.add(parts[1] + "/" + parts[2]);
            }
        }
        for (Map.Entry<String, Set<String>> pkg : symbolsByPkg.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String sym : pkg.getValue()) {
                // Splits at the first "/" into type and name.
                String type = sym.substring(0, sym.indexOf('/')), name = sym.substring(sym.indexOf('/') + 1);
                StringBuilder sb = types.computeIfAbsent(type, k -> new StringBuilder());
                if (type.equals("styleable")) {
                    String v = styleables.get(sym);
                    // Symbols missing from aapt's R.txt get no field, so a nested class may end up
                    // empty.
                    if (v == null) continue;
                    // Array values from R.txt begin with "{" and are copied verbatim as the Java
                    // initializer.
                    if (v.startsWith("{")) sb.append("    public static final int[] ").append(name).append(" = ").append(v).append(";\n");
                    else sb.append("    public static final int ").append(name).append(" = ").append(v).append(";\n");
                } else {
                    Long id = ids.get(sym);
                    if (id == null) continue;
                    sb.append("    public static final int ").append(name).append(" = 0x").append(Long.toHexString(id)).append(";\n");
                }
            }
            StringBuilder java = new StringBuilder("package ").append(pkg.getKey()).append(";\n\n// generated by build/Prepare.java\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            java.append("}\n");
            Path file = out.resolve(pkg.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java);
        }
    }

    // ---------------------------------------------------------------- helpers

    static boolean hasFiles(Path dir) throws IOException {
        // True as soon as a regular file is found at any depth.
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parents, because Files.delete refuses a
            // directory that is not empty.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
