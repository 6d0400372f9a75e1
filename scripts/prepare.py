#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

1. Copies src/main/java and stubs/lib into target/app-src, less the files build-excludes.txt names.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes into
   target/classes, their res (rewritten for aapt 1) into target/aar-res.
3. Packages src/main/res and the AARs' res with Debian's aapt into target/resources.apk, the
   app's ids pinned to R.java by a public.xml made here for every R.java resource present.
4. Writes an R class per AAR package (names from the AAR's R.txt, ids from the packaged table)
   and Robolectric's test_config.properties.
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
EXCLUDES = sys.argv[2] if len(sys.argv) > 2 else "build-excludes.txt"
APP_SRC, R_SRC = os.path.join(T, "app-src"), os.path.join(T, "generated-sources", "r")
AARS, AAR_DIR, AAR_RES = os.path.join(T, "aars"), os.path.join(T, "aar"), os.path.join(T, "aar-res")
GEN_RES, CLASSES = os.path.join(T, "gen-res"), os.path.join(T, "classes")
MANIFEST, RES = os.path.join(ROOT, "src/main/AndroidManifest.xml"), os.path.join(ROOT, "src/main/res")
R_JAVA = os.path.join(ROOT, "src/main/java/com/cc/grameenphone/R.java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29  # framework-res.apk's level: newer attributes are unknown to aapt


def sync_sources():
    excluded = set()
    with open(os.path.join(ROOT, EXCLUDES)) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    wanted = {}
    for base in ("src/main/java", "stubs/lib"):
        top = os.path.join(ROOT, base)
        for d, _, files in os.walk(top):
            for name in files:
                rel = os.path.relpath(os.path.join(d, name), top)
                if rel in excluded or any(rel.startswith(e) for e in excluded if e.endswith("/")):
                    continue
                wanted[rel] = os.path.join(d, name)
    for d, _, files in os.walk(APP_SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), APP_SRC)
            if rel not in wanted:
                os.remove(os.path.join(d, name))
    for rel, src in wanted.items():
        dst = os.path.join(APP_SRC, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


def fix_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name + "<", value + "<").replace('"@macro/' + name + '"', '"' + value + '"')
    # attributes newer than MAX_API
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr (?:format="[^"]*" )?name="([^"]+)"', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith("android:"):
                    line = re.sub(r' format="[^"]*"', "", line)
            out.append(line)
        return "\n".join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)


def dedupe_attrs(res_dirs):
    """An attribute that two libraries define with other formats keeps the first one's (aapt 1
    stops): the later one becomes a reference in a styleable, or goes at the top level."""
    defined = {}
    pattern = r'<attr (?:format="([^"]*)" name="([^"]+)"|name="([^"]+)" format="([^"]*)")( */>)?'
    for res in res_dirs:
        mine = {}
        for f in glob.glob(os.path.join(res, "values*", "*.xml")):
            text = open(f).read()

            def fix(m):
                name, fmt = m.group(2) or m.group(3), m.group(1) or m.group(4)
                if name not in defined or defined[name] == fmt or name.startswith("android:"):
                    mine.setdefault(name, fmt)
                    return m.group(0)
                before = text[:m.start()]
                if before.count("<declare-styleable") > before.count("</declare-styleable>"):
                    return '<attr name="%s"%s' % (name, m.group(5) or "")
                return "" if m.group(5) else m.group(0)
            new = re.sub(pattern, fix, text)
            if new != text:
                open(f, "w").write(new)
        for name, fmt in mine.items():
            defined.setdefault(name, fmt)


def unpack_aars():
    libs = []
    for aar in sorted(glob.glob(os.path.join(AARS, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(AAR_DIR, name)
        stamp = os.path.join(out, ".stamp")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(CLASSES, [n for n in z.namelist() if not n.startswith("META-INF/")
                                               or n.endswith(".kotlin_module") or n.startswith("META-INF/services/")])
            res = os.path.join(out, "res")
            if os.path.isdir(res):
                dst = os.path.join(AAR_RES, name)
                shutil.rmtree(dst, ignore_errors=True)
                for d in os.listdir(res):
                    v = re.search(r"-v(\d+)$", d)
                    if v and int(v.group(1)) > MAX_API:
                        continue
                    shutil.copytree(os.path.join(res, d), os.path.join(dst, d))
                macros = {}
                for f in glob.glob(os.path.join(dst, "values*", "*.xml")):
                    with open(f) as h:
                        text = h.read()
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                    with open(f, "w") as h:
                        h.write(fix_values(text))
                for f in glob.glob(os.path.join(dst, "*", "*.xml")):
                    with open(f) as h:
                        text = h.read()
                    new = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                    if new != text:
                        with open(f, "w") as h:
                            h.write(new)
                for f in glob.glob(os.path.join(dst, "layout*", "*.xml")):
                    with open(f) as h:
                        text = h.read()
                    with open(f, "w") as h:
                        h.write(re.sub(r'="@id/', '="@+id/', text))
            open(stamp, "w").close()
        manifest = open(os.path.join(out, "AndroidManifest.xml")).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((name, package, os.path.join(out, "R.txt"), os.path.join(AAR_RES, name)))
    return libs


def read_r_java():
    """type -> {name: id} for R.java's scalar fields."""
    types, current = {}, None
    for line in open(R_JAVA):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            current = m.group(1)
            continue
        m = re.match(r"\s*public static (?:final )?int (\w+) = (-?\w+);", line)
        if m and current != "styleable":
            types.setdefault(current, {})[m.group(1)] = int(m.group(2), 0)
    return types


VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "bool": "bool", "integer": "integer",
              "style": "style", "attr": "attr", "array": "array", "string-array": "array",
              "integer-array": "array", "plurals": "plurals", "fraction": "fraction", "drawable": "drawable"}


def present(res_dirs):
    """type -> set of resource names that the given res folders define."""
    have = {}
    for res in res_dirs:
        for d in os.listdir(res):
            kind = d.split("-")[0]
            for f in glob.glob(os.path.join(res, d, "*")):
                base = os.path.basename(f)
                if kind == "values":
                    text = open(f, encoding="utf-8").read()
                    for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                        if tag == "item":
                            t = re.search(r'<item\s[^>]*?name="%s"[^>]*?type="(\w+)"|<item\s[^>]*?type="(\w+)"[^>]*?name="%s"'
                                          % (re.escape(name), re.escape(name)), text)
                            if t:
                                have.setdefault(t.group(1) or t.group(2), set()).add(name)
                        elif tag in VALUE_TAGS:
                            have.setdefault(VALUE_TAGS[tag], set()).add(name.replace("android:", "\0"))
                else:
                    have.setdefault(kind, set()).add(base.split(".")[0])
                    if kind in ("layout", "menu", "xml"):
                        for i in re.findall(r'@\+id/(\w+)', open(f, encoding="utf-8", errors="ignore").read()):
                            have.setdefault("id", set()).add(i)
    return have


def write_public(rtypes, have):
    os.makedirs(os.path.join(GEN_RES, "values"), exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    ids = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for kind, fields in sorted(rtypes.items()):
        for name, value in sorted(fields.items(), key=lambda kv: kv[1]):
            rname = name.replace("_", ".") if kind == "style" else name
            if kind == "style":
                # R.java's '_' stands for '.' or '_': take the spelling that is defined
                rname = next((n for n in have.get("style", ()) if n.replace(".", "_") == name), None)
                if rname is None:
                    continue
            elif kind == "id":
                ids.append('  <item type="id" name="%s"/>' % name)
            elif name not in have.get(kind, ()):
                continue
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, rname, swap_id(value)))
    with open(os.path.join(GEN_RES, "values", "public.xml"), "w") as f:
        f.write("\n".join(lines + ["</resources>", ""]))
    with open(os.path.join(GEN_RES, "values", "ids.xml"), "w") as f:
        f.write("\n".join(ids + ["</resources>", ""]))


# aapt 1 stops ("First type is not attr!") unless attr is the package's first type, while R.java
# has anim = 0x7f01 and attr = 0x7f03: aapt gets the two swapped, and the packaged table and
# compiled XML files are swapped back here.
SWAP = {1: 3, 3: 1}


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAP:
        return (v & 0xff00ffff) | (SWAP[(v >> 16) & 0xff] << 16)
    return v


def _swap_value(buf, at):
    """Res_value at offset 'at': size u16, res0 u8, dataType u8, data u32."""
    if buf[at + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", buf, at + 4, swap_id(struct.unpack_from("<I", buf, at + 4)[0]))


def _swap_word(buf, at):
    struct.pack_into("<I", buf, at, swap_id(struct.unpack_from("<I", buf, at)[0]))


def swap_table(buf):
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            type_strings = pos + struct.unpack_from("<I", buf, pos + 8 + 4 + 256)[0]
            offsets = type_strings + struct.unpack_from("<H", buf, type_strings + 2)[0]
            a, b = struct.unpack_from("<II", buf, offsets)[0], struct.unpack_from("<I", buf, offsets + 8)[0]
            struct.pack_into("<I", buf, offsets, b)
            struct.pack_into("<I", buf, offsets + 8, a)
            sub = pos + hsize
            while sub < pos + size:
                stype, shsize, ssize = struct.unpack_from("<HHI", buf, sub)
                if stype in (0x0201, 0x0202) and buf[sub + 8] in SWAP:
                    buf[sub + 8] = SWAP[buf[sub + 8]]
                if stype == 0x0201:
                    count, start = struct.unpack_from("<II", buf, sub + 12)
                    sparse = buf[sub + 9] & 0x01
                    for i in range(count):
                        if sparse:
                            idx, off = struct.unpack_from("<HH", buf, sub + shsize + 4 * i)
                            off *= 4
                        else:
                            off = struct.unpack_from("<I", buf, sub + shsize + 4 * i)[0]
                            if off == 0xffffffff:
                                continue
                        e = sub + start + off
                        esize, eflags = struct.unpack_from("<HH", buf, e)
                        if eflags & 0x1:
                            _swap_word(buf, e + 8)
                            for j in range(struct.unpack_from("<I", buf, e + 12)[0]):
                                m = e + esize + 12 * j
                                _swap_word(buf, m)
                                _swap_value(buf, m + 4)
                        else:
                            _swap_value(buf, e + esize)
                sub += ssize
        pos += size
    return buf


def swap_xml(buf):
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for at in range(pos + hsize, pos + size, 4):
                _swap_word(buf, at)
        elif ctype == 0x0102:
            ext = pos + hsize
            start, asize, count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(count):
                _swap_value(buf, ext + start + asize * i + 12)
        elif ctype == 0x0104:
            _swap_value(buf, pos + hsize + 4)
        pos += size
    return buf


def swap_apk(path):
    tmp = path + ".tmp"
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == "resources.arsc":
                data = bytes(swap_table(bytearray(data)))
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                data = bytes(swap_xml(bytearray(data)))
            zout.writestr(info, data)
    os.replace(tmp, path)


def package(libs):
    symbols = os.path.join(T, "symbols")
    shutil.rmtree(symbols, ignore_errors=True)
    os.makedirs(symbols)
    os.makedirs(os.path.join(T, "aapt-r"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-F", os.path.join(T, "resources.apk"), "-m", "-J", os.path.join(T, "aapt-r"),
           "--output-text-symbols", symbols, "-S", RES, "-S", GEN_RES]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    for _, _, _, res in libs:
        if os.path.isdir(res):
            cmd += ["-S", res]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode or "First type is not attr" in r.stderr:
        sys.stderr.write(r.stderr)
        sys.exit("aapt failed")
    swap_apk(os.path.join(T, "resources.apk"))
    return os.path.join(symbols, "R.txt")


def read_symbols(path):
    scalars, arrays = {}, {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        jtype, kind, name, value = parts
        if jtype == "int[]":
            arrays[name] = sorted(swap_id(int(v, 0)) for v in re.findall(r"0x[0-9a-fA-F]+", value))
        else:
            scalars[(kind, name)] = swap_id(int(value.strip(), 0))
    return scalars, arrays


def write_lib_r(libs, table):
    scalars, arrays = read_symbols(table)
    indexes = styleable_indexes(table)
    shutil.rmtree(R_SRC, ignore_errors=True)
    by_package = {}
    for _, pkg, rtxt, _ in libs:
        if pkg != "com.cc.grameenphone" and os.path.exists(rtxt):
            by_package.setdefault(pkg, []).append(rtxt)
    for pkg, files in by_package.items():
        kinds = {}
        for rtxt in files:
            lib_arrays = {}
            for line in open(rtxt):
                parts = line.split(None, 3)
                if len(parts) < 3:
                    continue
                jtype, kind, name = parts[:3]
                if jtype == "int[]":
                    lib_arrays[name] = parts[3] if len(parts) > 3 else ""
                    continue
                if kind == "styleable":
                    continue
                if (kind, name) in scalars:
                    kinds.setdefault(kind, {})[name] = "int %s = 0x%08x;" % (name, scalars[(kind, name)])
            for name in lib_arrays:
                values = arrays.get(name)
                if values is None:
                    continue
                attrs = indexes.get(name, [])
                values, attrs = lstar(name, values, attrs)
                kinds.setdefault("styleable", {})[name] = "int[] %s = { %s };" % (
                    name, ", ".join("0x%08x" % v for v in values))
                for i, attr in enumerate(attrs):
                    kinds["styleable"][name + "_" + attr] = "int %s_%s = %d;" % (name, attr, i)
        out = os.path.join(R_SRC, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % pkg)
            for kind, fields in sorted(kinds.items()):
                f.write("  public static final class %s {\n" % kind)
                for line in fields.values():
                    f.write("    public static final %s\n" % line)
                f.write("  }\n")
            f.write("}\n")


def styleable_indexes(table):
    """styleable name -> its attribute names in index order, from the packaged table's R.txt."""
    names, entries = set(), []
    for line in open(table):
        parts = line.split(None, 3)
        if len(parts) >= 3 and parts[0] == "int[]":
            names.add(parts[2])
        elif len(parts) == 4 and parts[:2] == ["int", "styleable"]:
            entries.append((parts[2], int(parts[3])))
    owned = {}
    for full, i in entries:
        owner = full
        while "_" in owner:
            owner = owner.rsplit("_", 1)[0]
            if owner in names:
                owned.setdefault(owner, []).append((i, full[len(owner) + 1:]))
                break
    return {k: [a for _, a in sorted(v)] for k, v in owned.items()}


def lstar(name, values, attrs):
    """androidx.core reads ColorStateListItem_android_lStar, which API 29's table lacks."""
    if name == "ColorStateListItem" and "android_lStar" not in attrs:
        pairs = sorted(list(zip(values, attrs)) + [(0x01010647, "android_lStar")])
        return [v for v, _ in pairs], [a for _, a in pairs]
    return values, attrs


def main():
    os.makedirs(CLASSES, exist_ok=True)
    sync_sources()
    libs = unpack_aars()
    lib_res = [res for _, _, _, res in libs if os.path.isdir(res)]
    dedupe_attrs(lib_res)
    rtypes = read_r_java()
    have = present([RES] + lib_res)
    write_public(rtypes, have)
    table = package(libs)
    write_lib_r(libs, table)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.cc.grameenphone\n"
                % (MANIFEST, os.path.join(T, "resources.apk")))


if __name__ == "__main__":
    main()
