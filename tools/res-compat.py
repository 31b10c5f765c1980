#!/usr/bin/env python3
"""Copies an AAR's res/ folder, rewritten so that Debian's aapt (Android 10) reads it.

usage: res-compat.py SRC_RES DEST_RES     (then, after aapt: res-compat.py --patch-r R_DIR AAR_DIR)
- drops resource folders qualified for API levels above 29 (-v30 and up): the framework that aapt
  links against (android-framework-res, API 29) lacks their attributes;
- drops aapt2-only elements (<macro>, <overlayable>, <staging-public-group*>, <public-group>) and
  attributes of the android namespace that API 29 lacks (android:lStar and the like);
- replaces each @macro/x by the macro's value and a forward @id/x by @+id/x;
- writes `<id>` as `<item type="id">`, names an attribute once per declare-styleable;
- writes fraction-valued dimens (`30%`) as float dimens, which aapt 10 accepts.
"""
import os
import re
import shutil
import subprocess
import sys

FW = "/usr/share/android-framework-res/framework-res.apk"
KNOWN = set()


def is_new(name):
    """True for an android attribute that the API-29 framework, which aapt links against, lacks."""
    if not KNOWN:
        out = subprocess.run(["aapt", "dump", "resources", FW], capture_output=True, text=True).stdout
        KNOWN.update(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+):", out))
    return name not in KNOWN


API_MAX = 29


def api_of(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return int(m.group(1)) if m else 0


def fix_values(text):
    text = re.sub(r"<macro\b.*?</macro>|<macro\b[^>]*/>", "", text, flags=re.S)
    text = re.sub(r"<overlayable\b.*?</overlayable>", "", text, flags=re.S)
    text = re.sub(r"<staging-public-group(-final)?\b.*?</staging-public-group(-final)?>", "", text, flags=re.S)
    text = re.sub(r"<public-group\b.*?</public-group>", "", text, flags=re.S)
    # declare-styleable entries naming android attributes that API 29 does not know
    text = re.sub(r'<attr name="android:(\w+)"\s*(/>|>.*?</attr>)',
                  lambda m: "" if is_new(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: "" if is_new(m.group(1)) else m.group(0), text, flags=re.S)
    # fraction-formatted dimens: aapt 10 reads them as plain <item type="dimen"> with a float value
    text = re.sub(r'<item([^>]*)type="dimen"([^>]*)format="fraction"([^>]*)>([^<]*)</item>',
                  lambda m: f'<item{m.group(1)}type="dimen"{m.group(2)}format="float"{m.group(3)}>'
                            f'{m.group(4).strip().rstrip("%")}</item>', text)
    # a format given to an android attribute reads to aapt 10 as a second definition of it
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:\w+)" format="[^"]*"', r'<attr name="\1"', text)
    # <id name="x"/> is aapt2's short form of <item type="id" name="x"/>
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # an attribute named twice in one declare-styleable
    def dedupe(m):
        seen = set()
        def one(a):
            if a.group(1) in seen:
                return ""
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"\s*(/>|>.*?</attr>)', one, m.group(0), flags=re.S)
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe, text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">\s*([\d.]+)%\s*</dimen>',
                  lambda m: f'<item name="{m.group(1)}" type="dimen" format="float">{float(m.group(2)) / 100}</item>',
                  text)
    return text


def fix_xml(text, macros):
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    # a forward reference to an id declared later in the same file
    text = re.sub(r'"@id/([\w.]+)"', r'"@+id/\1"', text)
    return re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: "" if is_new(m.group(1)) else m.group(0), text)


def patch_r(rdir, aar_root):
    """Puts the android attributes that aapt had to drop back into the styleables of the R classes.

    The libraries read such entries at run time (R.styleable.ColorStateListItem_android_lStar, ...), and the
    run-time framework (API 35) has them. Each AAR's R.txt gives the attribute ids; each styleable array
    stays sorted by id, as aapt writes it, and its index fields are renumbered to match."""
    android_ids, wanted = {}, {}
    for lib in os.listdir(aar_root):
        rtxt = os.path.join(aar_root, lib, "R.txt")
        if not os.path.exists(rtxt):
            continue
        arrays, current = {}, None
        for line in open(rtxt, encoding="utf-8"):
            p = line.split(None, 3)
            if len(p) < 4 or p[1] != "styleable":
                continue
            if p[0] == "int[]":
                current = p[2]
                arrays[current] = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", p[3])]
            elif current and p[2].startswith(current + "_android_"):
                attr = p[2][len(current) + 1:]
                if is_new(attr[len("android_"):]):
                    android_ids[attr] = arrays[current][int(p[3])]
                    wanted.setdefault(current, set()).add(attr)
    for dirpath, _, files in os.walk(rdir):
        if "R.java" not in files:
            continue
        path = os.path.join(dirpath, "R.java")
        text = open(path, encoding="utf-8").read()
        m = re.search(r"public static final class styleable \{.*?\n    \}", text, re.S)
        if not m:
            continue
        body = m.group(0)
        decl = re.compile(r"public static final int(\[\])? (\w+) = (\{[^}]*\}|\d+);")
        groups, order = {}, []
        for d in decl.finditer(body):
            if d.group(1):
                order.append(d.group(2))
                groups[d.group(2)] = [d, []]
            elif order:
                groups[order[-1]][1].append(d)
        edits = []
        for name, (array, fields) in groups.items():
            missing = [a for a in wanted.get(name, ()) if not any(f.group(2) == f"{name}_{a}" for f in fields)]
            if not missing:
                continue
            old = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", array.group(3))]
            ids = {f.group(2): old[int(f.group(3))] for f in fields}
            ids.update({f"{name}_{a}": android_ids[a] for a in missing})
            new = sorted(set(old) | set(ids.values()))
            lines = [f"public static final int[] {name} = {{ {', '.join('0x%08x' % v for v in new)} }};"]
            lines += [f"public static final int {f} = {new.index(v)};" for f, v in sorted(ids.items())]
            edits.append((array.start(), (fields[-1] if fields else array).end(), "\n        ".join(lines)))
        for a, b, repl in sorted(edits, reverse=True):
            body = body[:a] + repl + body[b:]
        open(path, "w", encoding="utf-8").write(text[:m.start()] + body + text[m.end():])


def main():
    if sys.argv[1] == "--patch-r":
        patch_r(sys.argv[2], sys.argv[3])
        return
    src, dst = sys.argv[1], sys.argv[2]
    if os.path.exists(dst):
        shutil.rmtree(dst)
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for name in os.listdir(os.path.join(src, folder)):
                body = open(os.path.join(src, folder, name), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', body):
                    macros[m.group(1)] = m.group(2).strip()
    for _ in range(3):
        macros = {k: re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), v)
                  for k, v in macros.items()}
    for folder in sorted(os.listdir(src)):
        if api_of(folder) > API_MAX:
            continue
        sd, dd = os.path.join(src, folder), os.path.join(dst, folder)
        os.makedirs(dd, exist_ok=True)
        for name in os.listdir(sd):
            sp, dp = os.path.join(sd, name), os.path.join(dd, name)
            if not name.endswith(".xml"):
                shutil.copyfile(sp, dp)
                continue
            text = open(sp, encoding="utf-8").read()
            if folder.startswith("values"):
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                text = fix_values(text)
            else:
                text = fix_xml(text, macros)
            open(dp, "w", encoding="utf-8").write(text)


if __name__ == "__main__":
    main()
