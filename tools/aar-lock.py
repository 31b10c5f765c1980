#!/usr/bin/env python3
"""Pins the app's Android/Kotlin dependency closure flat into pom.xml.

Plain Maven cannot resolve Gradle-written AAR POMs (AAR dependencies written without <type>aar</type>,
hard version ranges between sibling modules). This walker reads the POMs itself (parents, BOM imports,
properties), lets the newest requested version of a module win, takes each module's type from its
<packaging>, and rewrites the block between <!-- BEGIN android-lock --> and <!-- END android-lock -->
with every module of the closure, each with a *:* exclusion so that Maven resolves exactly that list.

usage: tools/aar-lock.py android-deps.txt pom.xml
android-deps.txt: one `group:artifact:version[:test]` a line; `=group` aligns every module of a group to
the newest version seen in it; `!group:artifact` drops a module; `#` starts a comment.
Re-run only when dependencies change; POMs are fetched by Maven itself into the local repository.
"""
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = re.compile(r"^\{[^}]*\}")


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            m = re.match(r"([a-zA-Z]+)(\d*)", p)
            rank = {"alpha": 0, "beta": 0, "rc": 1, "m": 0}.get(m.group(1).lower() if m else "", 0) if m else 0
            key.append((rank, int(m.group(2) or 0) if m else 0, p))
    key += [(1.5, 0, "")]  # a release sorts after its pre-releases
    return key


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(coords):
    """Fetches POMs (g, a, v) with Maven, eight at a time; returns the ones that are not served."""
    def one(c):
        g, a, v = c
        if os.path.exists(pom_path(g, a, v)):
            return None
        r = subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                            "-Dtransitive=false"], capture_output=True)
        return None if r.returncode == 0 and os.path.exists(pom_path(g, a, v)) else c
    with ThreadPoolExecutor(8) as ex:
        return [c for c in ex.map(one, sorted(set(coords))) if c]


def strip(e):
    for x in e.iter():
        x.tag = NS.sub("", x.tag)
    return e


def text(e, path, default=None):
    x = e.find(path)
    return x.text.strip() if x is not None and x.text else default


class Model:
    def __init__(self, g, a, v, root, parent):
        self.g, self.a, self.v = g, a, v
        self.parent = parent
        self.props = dict(parent.props) if parent else {}
        for p in root.findall("properties/*"):
            self.props[p.tag] = (p.text or "").strip()
        self.props.update({"project.version": v, "pom.version": v, "version": v,
                           "project.groupId": g, "project.artifactId": a})
        if parent:
            self.props.update({"project.parent.version": parent.v, "parent.version": parent.v})
        self.packaging = self.sub(text(root, "packaging", "jar"))
        self.managed = dict(parent.managed) if parent else {}
        self.imports = []
        for d in root.findall("dependencyManagement/dependencies/dependency"):
            dg, da, dv = (self.sub(text(d, k, "")) for k in ("groupId", "artifactId", "version"))
            if text(d, "scope") == "import":
                self.imports.append((dg, da, dv))
            else:
                self.managed[(dg, da)] = dv
        self.deps = []
        for d in root.findall("dependencies/dependency"):
            scope = text(d, "scope", "compile")
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            dg, da = self.sub(text(d, "groupId", "")), self.sub(text(d, "artifactId", ""))
            dv = self.sub(text(d, "version", "") or "")
            self.deps.append((dg, da, dv))

    def sub(self, s):
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s


MODELS = {}


def load(g, a, v, missing):
    """Builds the model of g:a:v, fetching it and its parents and imported BOMs as needed."""
    key = (g, a, v)
    if key in MODELS:
        return MODELS[key]
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        missing.append(key)
        return None
    root = strip(ET.parse(path).getroot())
    parent = None
    pe = root.find("parent")
    if pe is not None:
        parent = load(text(pe, "groupId"), text(pe, "artifactId"), text(pe, "version"), missing)
        if parent is None:
            return None
    g = text(root, "groupId", g)
    m = Model(g, a, v, root, parent)
    for ig, ia, iv in m.imports:
        bom = load(ig, ia, iv, missing)
        if bom is None:
            return None
        for k, val in bom.managed.items():
            m.managed.setdefault(k, val)
    MODELS[key] = m
    return m


def plain(v):
    m = re.fullmatch(r"[\[(]([^,\])]*)(,([^\])]*))?[\])]", v.strip())
    if not m:
        return v
    return m.group(1) or m.group(3) or v


def main():
    deps_file, pom = sys.argv[1], sys.argv[2]
    roots, align, drop = [], set(), set()
    for line in open(deps_file):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("="):
            align.add(line[1:])
        elif line.startswith("!"):
            drop.add(tuple(line[1:].split(":")[:2]))
        else:
            p = line.split(":")
            roots.append((p[0], p[1], p[2], len(p) > 3 and p[3] == "test"))
    chosen, test_only, not_served = {}, {}, set()
    while True:
        want = {}
        for g, a, v, t in roots:
            want[(g, a)] = v
        queue = [((g, a), v, t) for g, a, v, t in roots]
        versions = {}
        scope = {}
        seen = set()
        missing = []
        while queue:
            ga, v, t = queue.pop()
            if ga in drop:
                continue
            v = plain(v)
            if ga in versions and vkey(versions[ga]) >= vkey(v) and (ga, v, t) in seen:
                continue
            seen.add((ga, v, t))
            if ga not in versions or vkey(v) > vkey(versions[ga]):
                versions[ga] = v
            scope[ga] = scope.get(ga, True) and t
            m = load(ga[0], ga[1], versions[ga], missing)
            if m is None:
                continue
            for dg, da, dv in m.deps:
                dv = dv or m.managed.get((dg, da), "")
                if not dv:
                    continue
                queue.append(((dg, da), dv, t))
        for grp in align:
            vs = [v for (g, a), v in versions.items() if g == grp]
            if vs:
                top = max(vs, key=vkey)
                for ga in list(versions):
                    if ga[0] == grp and versions[ga] != top and not os.path.exists(pom_path(ga[0], ga[1], top)):
                        missing.append((ga[0], ga[1], top))
        missing = [c for c in set(missing) if c not in not_served]
        if not missing:
            break
        print(f"fetching {len(missing)} POMs", file=sys.stderr)
        failed = fetch(missing)
        not_served |= set(failed)
        for c in failed:
            print(f"not served: {':'.join(c)}", file=sys.stderr)
    for grp in align:
        vs = [v for (g, a), v in versions.items() if g == grp]
        if vs:
            top = max(vs, key=vkey)
            for ga in versions:
                if ga[0] == grp and (ga[0], ga[1], top) not in not_served:
                    versions[ga] = top
    out = []
    for (g, a), v in sorted(versions.items()):
        if (g, a, v) in not_served:
            continue
        m = MODELS.get((g, a, v))
        if m is None:
            m = load(g, a, v, [])
        kind = m.packaging if m else "jar"
        if kind in ("bundle", "pom") and m and m.packaging == "pom":
            continue
        kind = {"bundle": "jar", "aar": "aar"}.get(kind, "jar")
        sc = "\n      <scope>test</scope>" if scope.get((g, a)) else ""
        out.append(f"""    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{v}</version>
      <type>{kind}</type>{sc}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>""")
    text_ = open(pom).read()
    new = re.sub(r"(<!-- BEGIN android-lock -->\n).*?(\s*<!-- END android-lock -->)",
                 lambda mm: mm.group(1) + "\n".join(out) + mm.group(2), text_, flags=re.S)
    open(pom, "w").write(new)
    print(f"{len(out)} modules pinned", file=sys.stderr)


if __name__ == "__main__":
    main()
