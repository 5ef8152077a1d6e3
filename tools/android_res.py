"""Resource step of the build: AARs -> target/classes, aapt -> R classes and target/resources.ap_."""
import os, re, subprocess, sys, zipfile

base, aar_list = sys.argv[1], sys.argv[2]
target = os.path.dirname(os.path.abspath(aar_list))
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
framework = "/usr/share/android-framework-res/framework-res.apk"
APP = "ai.metaverse.voiceassistant"
ALIASES = ["ai.metaverse.voiceassistant.base_lib", "co.solvaza.library"]

os.makedirs(classes, exist_ok=True)
os.makedirs(gen, exist_ok=True)


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(target, "aars", name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        patch(out)
    for jar in [os.path.join(out, "classes.jar")] + [os.path.join(out, "libs", j) for j in sorted(os.listdir(os.path.join(out, "libs")))] if os.path.isdir(os.path.join(out, "libs")) else [os.path.join(out, "classes.jar")]:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes)
    return out


def patch(out):
    """aapt 1 reads AAPT2-era resources only after these edits."""
    res = os.path.join(out, "res")
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', new)
                new = re.sub(r"<id name=\"([^\"]+)\">[^<]*</id>", r'<item type="id" name="\1"/>', new)
                new = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]+\"", r"\1", new)
                new = re.sub(r"<attr format=\"[^\"]+\" (name=\"android:[^\"]+\")", r"<attr \1", new)
            else:
                new = new.replace("\"@id/", "\"@+id/")
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
    rtxt = os.path.join(out, "R.txt")
    if os.path.isfile(rtxt):
        ids = sorted({l.split()[2] for l in open(rtxt) if l.startswith("int id ")})
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "zz_rtxt_ids.xml"), "w") as w:
            w.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in ids) + "</resources>\n")


aars = [p for p in open(aar_list).read().strip().split(os.pathsep) if p]
outs = [unpack(a) for a in aars]
res_dirs = [os.path.join(base, "src/main/res")] + [os.path.join(o, "res") for o in outs if os.path.isdir(os.path.join(o, "res")) and os.listdir(os.path.join(o, "res"))]
rtxt_dir = os.path.join(target, "r-txt")
os.makedirs(rtxt_dir, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", framework]
for r in res_dirs:
    cmd += ["-S", r]
if os.path.isdir(os.path.join(base, "src/main/assets")):
    cmd += ["-A", os.path.join(base, "src/main/assets")]
cmd += ["-J", gen, "--output-text-symbols", rtxt_dir, "-F", os.path.join(target, "resources.ap_")]
open(os.path.join(target, "aapt-command.txt"), "w").write(" ".join(cmd) + "\n")
subprocess.run(cmd, check=True)

# The app's R under the other package names its code imports.
app_r = open(os.path.join(gen, *APP.split("."), "R.java")).read()
for pkg in ALIASES:
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write(app_r.replace("package %s;" % APP, "package %s;" % pkg, 1))

# Each library's R, with the symbols of its R.txt and the values of this aapt run.
values = {}
for line in open(os.path.join(rtxt_dir, "R.txt")):
    kind, typ, name, val = line.rstrip("\n").split(" ", 3)
    values[(typ, name)] = (kind, val)
for o in outs:
    rtxt, manifest = os.path.join(o, "R.txt"), os.path.join(o, "AndroidManifest.xml")
    if not (os.path.isfile(rtxt) and os.path.isfile(manifest)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if pkg in [APP] + ALIASES:
        continue
    types, seen = {}, set()
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) < 3 or (parts[1], parts[2]) not in values or (parts[1], parts[2]) in seen:
            continue
        seen.add((parts[1], parts[2]))
        kind, val = values[(parts[1], parts[2])]
        types.setdefault(parts[1], []).append("    public static %s %s = %s;\n" % (kind, parts[2], val.strip()))
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as w:
        w.write("package %s;\npublic final class R {\n" % pkg)
        for typ, lines in sorted(types.items()):
            w.write("  public static final class %s {\n%s  }\n" % (typ, "".join(lines)))
        w.write("}\n")

props = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, "test_config.properties"), "w") as w:
    w.write("android_merged_manifest=%s/src/main/AndroidManifest.xml\n" % base)
    w.write("android_resource_apk=%s/resources.ap_\n" % target)
    w.write("android_custom_package=%s\n" % APP)

# The on-demand split "webengine" (package id 0x7e), linked against the base apk with the ids its R.java holds.
split = os.path.join(base, "src", "webengine")
if os.path.isdir(os.path.join(split, "res")):
    r_java = open(os.path.join(base, "src/main/java/ai/metaverse/webengine/R.java")).read()
    stable = os.path.join(target, "webengine-ids.txt")
    with open(stable, "w") as w:
        for typ, body in re.findall(r"class (\w+) \{(.*?)\n\s*private", r_java, re.S):
            for name, val in re.findall(r"int (\w+) = (\d+);", body):
                w.write("ai.metaverse.webengine:%s/%s = 0x%08x\n" % (typ, name, int(val)))
    flat = os.path.join(target, "webengine-res.zip")
    subprocess.run(["aapt2", "compile", "--dir", os.path.join(split, "res"), "-o", flat], check=True)
    subprocess.run(["aapt2", "link", "--min-sdk-version", "21", "--package-id", "0x7e", "--allow-reserved-package-id", "-I", framework,
                    "-I", os.path.join(target, "resources.ap_"), "--stable-ids", stable,
                    "--manifest", os.path.join(split, "AndroidManifest.xml"),
                    "-o", os.path.join(target, "webengine.ap_"), flat], check=True)
