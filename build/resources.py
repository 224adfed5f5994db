"""Android resources for the Maven build (run in generate-sources, from the project root).

Unpacks each AAR that target/aars holds (classes into target/classes, test-only ones into
target/test-classes), rewrites the library resources that Debian's aapt v1 can't read, pins
every name of the committed R.java to its id through a public.xml, links all resources with aapt
into target/resources.ap_, makes the libraries' R classes, checks that the linked table and the
committed R.java agree, generates the protobuf classes, and writes Robolectric's
test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.renlalor.remote.control.stick"
R_JAVA = "src/main/java/com/renlalor/remote/control/stick/R.java"
T = os.path.abspath("target")
GEN_R = os.path.join(T, "generated-sources/r")
GEN_PROTO = os.path.join(T, "generated-sources/proto")
WORK = os.path.join(T, "aar")
APP_RES = os.path.join(T, "app-res")


def unzip(zip_path, dest):
    with zipfile.ZipFile(zip_path) as z:
        for name in z.namelist():
            # Kotlin finds top-level functions through META-INF/*.kotlin_module.
            meta = name.startswith("META-INF/") and not name.endswith(".kotlin_module")
            if not meta and not name.endswith("/"):
                z.extract(name, dest)


def rewrite_library_res(res):
    """The four rewrites that aapt v1 needs in library resources."""
    public_ids = set()
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        folder = os.path.basename(os.path.dirname(path))
        text = open(path, encoding="utf-8").read()
        new = text
        if folder.startswith("values"):
            new = re.sub(r"<id\s+name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', new)
            new = re.sub(r"<id\s+name=(\"[^\"]*\")\s*>\s*</id>", r'<item type="id" name=\1/>', new)
            new = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"<attr \1", new)
            new = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", new)
            public_ids.update(re.findall(r"<public\s+type=\"id\"\s+name=\"([^\"]+)\"", new))
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    if public_ids:
        with open(os.path.join(res, "values", "zz_public_ids.xml"), "w", encoding="utf-8") as f:
            f.write("<resources>\n")
            f.writelines('  <item type="id" name="%s"/>\n' % n for n in sorted(public_ids))
            f.write("</resources>\n")


def unpack_aars():
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, "test-classes" if name.startswith("androidx.test") else "classes")
        work = os.path.join(WORK, name)
        unzip(aar, work)
        for jar in [os.path.join(work, "classes.jar")] + glob.glob(os.path.join(work, "libs", "*.jar")):
            if os.path.exists(jar):
                unzip(jar, dest)
        manifest = open(os.path.join(work, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(work, "res")
        if os.path.isdir(res) and os.listdir(res) and not name.startswith("androidx.test"):
            rewrite_library_res(res)
            res_dirs.append(res)
            if package not in packages:
                packages.append(package)
    return res_dirs, packages


def read_r(text):
    """{(type, field): value} of an R.java; styleable arrays left out."""
    fields = {}
    for block in re.finditer(r"class (\w+) \{(.*?)\n    \}", text, re.S):
        for name, value in re.findall(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", block.group(2)):
            fields[(block.group(1), name)] = int(value, 0)
    return fields


def existing_names(res_dirs):
    """{type: {field name: resource name}} of every resource in the given res folders."""
    found = {}

    def add(rtype, name):
        found.setdefault(rtype, {})[name.replace(".", "_")] = name

    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "*", "*")):
            folder = os.path.basename(os.path.dirname(path)).split("-")[0]
            base = os.path.basename(path).split(".")[0]
            if folder != "values":
                add(folder, base)
            if path.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                for rid in re.findall(r"@\+id/([\w.]+)", text):
                    add("id", rid)
                if folder == "values":
                    for tag, name in re.findall(r"<(\w+)[^>]*?\sname=\"([^\"]+)\"", text):
                        if tag == "item":
                            continue
                        if tag == "attr" and name.startswith("android:"):
                            continue
                        add({"declare-styleable": "styleable", "string-array": "array",
                             "integer-array": "array"}.get(tag, tag), name)
                    for rtype, name in re.findall(r"<item[^>]*type=\"(\w+)\"[^>]*name=\"([^\"]+)\"", text):
                        add(rtype, name)
                    for name, rtype in re.findall(r"<item[^>]*name=\"([^\"]+)\"[^>]*type=\"(\w+)\"", text):
                        add(rtype, name)
    return found


def write_app_res(committed, res_dirs):
    """A copy of src/main/res with a public.xml that gives each committed name its id."""
    shutil.rmtree(APP_RES, ignore_errors=True)
    if os.path.isdir("src/main/res"):
        shutil.copytree("src/main/res", APP_RES)
    os.makedirs(os.path.join(APP_RES, "values"), exist_ok=True)
    names = existing_names([APP_RES] + res_dirs)
    lines = []
    for (rtype, field), value in sorted(committed.items(), key=lambda kv: kv[1]):
        name = names.get(rtype, {}).get(field)
        if name is None:
            continue
        if rtype == "id":
            lines.append('  <item type="id" name="%s"/>' % name)
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, value))
    with open(os.path.join(APP_RES, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(lines))


def main():
    shutil.rmtree(WORK, ignore_errors=True)
    shutil.rmtree(GEN_R, ignore_errors=True)
    for d in (GEN_R, GEN_PROTO, os.path.join(T, "classes"), os.path.join(T, "test-classes")):
        os.makedirs(d, exist_ok=True)
    res_dirs, packages = unpack_aars()
    committed = read_r(open(R_JAVA, encoding="utf-8").read())
    write_app_res(committed, res_dirs)
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-I", FRAMEWORK, "-S", APP_RES]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["--extra-packages", ":".join(packages), "-J", GEN_R, "-F", apk]
    subprocess.run(cmd, check=True)
    generated_path = os.path.join(GEN_R, *APP_PACKAGE.split("."), "R.java")
    generated = read_r(open(generated_path, encoding="utf-8").read())
    os.remove(generated_path)
    wrong = ["R.%s.%s: R.java 0x%08x, table 0x%08x" % (t, f, v, generated[(t, f)])
             for (t, f), v in committed.items() if (t, f) in generated and generated[(t, f)] != v]
    if wrong:
        sys.exit("The resource table and R.java disagree:\n" + "\n".join(wrong))
    protos = sorted(glob.glob("src/main/proto/*.proto"))
    if protos:
        subprocess.run(["protoc", "-Isrc/main/proto", "--java_out=lite:" + GEN_PROTO] + protos, check=True)
    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath("src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
