#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks the AARs that Maven copied to target/aar (compile) and target/aar-test (test):
   classes.jar and libs/*.jar go into target/classes or target/test-classes. AARs whose classes
   still name android.support are first converted by the served jetifier-processor (Jetify.java).
2. Compiles each library's res/ and src/main/res with Debian's aapt2 and links them against
   Debian's framework-res.apk into target/resources.ap_, the resource apk that Robolectric loads,
   generating the R classes of every package the code uses into target/generated-sources/r.
3. Keeps the first commit's resource ids: a stable-ids file is made from the given R files, and
   the build fails when a resource named there got another id.

Usage: resources.py <basedir> <build directory> <jetifier classpath>
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1])
TARGET = os.path.abspath(sys.argv[2])
JETIFIER_CP = sys.argv[3] if len(sys.argv) > 3 else ""
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src/main/res")
APP_ASSETS = os.path.join(BASE, "src/main/assets")
WORK = os.path.join(TARGET, "aapt")
R_OUT = os.path.join(TARGET, "generated-sources/r/aapt")
APK = os.path.join(TARGET, "resources.ap_")
CUSTOM_PACKAGE = "com.ixdavo.rgen"
# Packages whose R class the code imports.
R_PACKAGES = ["com.ixdavo.base", "com.ixdavo.same", "com.ixdavo.ihome", "com.ixdavo.ihome.build",
              "com.ixdavo.iot", "com.ixdavo.media", "com.ixdavo.scankit", "com.calverex.libalgorithm"]
# Library resource folders with a -vNN qualifier above this refer to attributes Debian's
# framework-res.apk (API 29) doesn't have.
MAX_RES_API = 29


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(" ".join(cmd[:6]) + " ...\n" + p.stdout + p.stderr)
        sys.exit(p.returncode)
    return p.stdout


def unzip_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or n.startswith("META-INF/") or n == "module-info.class":
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(n))


def needs_jetifier(aar):
    with zipfile.ZipFile(aar) as z:
        if "classes.jar" not in z.namelist():
            return False
        import io
        with zipfile.ZipFile(io.BytesIO(z.read("classes.jar"))) as c:
            return any(b"Landroid/support/annotation/" in c.read(n) for n in c.namelist() if n.endswith(".class"))


def unpack_aars(src, classes_dir):
    libs = []
    for aar in sorted(glob.glob(os.path.join(src, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(WORK, "aars", name)
        stamp = os.path.join(dest, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            if needs_jetifier(aar):
                jetified = os.path.join(WORK, name + "-jetified.aar")
                run(["java", "-cp", JETIFIER_CP, os.path.join(BASE, "scripts/Jetify.java"), aar, jetified])
                aar = jetified
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            open(stamp, "w").close()
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs/*.jar")):
            if os.path.exists(jar):
                unzip_classes(jar, classes_dir)
        if classes_dir.endswith("/classes"):
            libs.append((name, dest))
    return libs


def res_api(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def compile_library(name, dest):
    flat = os.path.join(WORK, "flat", name + ".zip")
    if os.path.exists(flat):
        return flat
    res = os.path.join(WORK, "libres", name)
    shutil.rmtree(res, ignore_errors=True)
    for d in os.listdir(os.path.join(dest, "res")):
        if res_api(d) <= MAX_RES_API:
            shutil.copytree(os.path.join(dest, "res", d), os.path.join(res, d))
    os.makedirs(os.path.dirname(flat), exist_ok=True)
    if not os.path.isdir(res):
        return None
    run(["aapt2", "compile", "--dir", res, "-o", flat])
    return flat


def compile_app():
    """Compiles src/main/res file by file, reusing the flat file of an unchanged resource."""
    out = os.path.join(WORK, "app-flat")
    os.makedirs(out, exist_ok=True)
    wanted = set()
    for f in sorted(glob.glob(os.path.join(APP_RES, "*/*"))):
        digest = hashlib.sha1(open(f, "rb").read()).hexdigest()[:12]
        rel = os.path.relpath(f, APP_RES).replace("/", "__")
        d = os.path.join(out, rel + "." + digest)
        wanted.add(d)
        if not os.path.isdir(d):
            os.makedirs(d + ".tmp", exist_ok=True)
            run(["aapt2", "compile", "-o", d + ".tmp", f])
            os.rename(d + ".tmp", d)
    for d in os.listdir(out):
        if os.path.join(out, d) not in wanted:
            shutil.rmtree(os.path.join(out, d))
    return sorted(glob.glob(os.path.join(out, "*", "*.flat")))


def given_ids():
    """Name -> id of every resource the first commit's R files list (styleables are no resources)."""
    ids = {}
    for f in glob.glob(os.path.join(BASE, "src/main/java/**/R.java"), recursive=True):
        kind = None
        for line in open(f, encoding="utf-8"):
            m = re.search(r"static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r"public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
            if m and kind != "styleable":
                ids[kind + "/" + m.group(1)] = int(m.group(2), 0)
    return ids


def manifest_package():
    return re.search(r'package="([^"]+)"', open(MANIFEST, encoding="utf-8").read()).group(1)


def main():
    os.makedirs(WORK, exist_ok=True)
    libs = unpack_aars(os.path.join(TARGET, "aar"), os.path.join(TARGET, "classes"))
    unpack_aars(os.path.join(TARGET, "aar-test"), os.path.join(TARGET, "test-classes"))
    flats = [f for f in (compile_library(n, d) for n, d in libs if os.path.isdir(os.path.join(d, "res"))) if f]
    # Each AAR's classes use the R class of its own package.
    packages = R_PACKAGES + sorted({re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml"),
                                                                        encoding="utf-8").read()).group(1)
                                    for n, d in libs})
    app = compile_app()

    ids = given_ids()
    package = manifest_package()
    stable = os.path.join(WORK, "stable-ids.txt")
    with open(stable, "w") as f:
        for name, value in sorted(ids.items(), key=lambda kv: kv[1]):
            f.write("%s:%s = 0x%08x\n" % (package, name, value))

    shutil.rmtree(os.path.dirname(R_OUT), ignore_errors=True)
    os.makedirs(R_OUT)
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", MANIFEST, "--auto-add-overlay",
           "--stable-ids", stable, "--java", R_OUT, "--custom-package", CUSTOM_PACKAGE,
           "--extra-packages", ":".join(packages), "-o", APK]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    for flat in flats:
        cmd += ["-R", flat]
    for flat in app:
        cmd += ["-R", flat]
    run(cmd)

    # Every resource that the given R files name and that the app has must keep its id.
    dump = run(["aapt2", "dump", "resources", APK])
    now = {}
    kind = None
    for line in dump.splitlines():
        m = re.match(r"\s*type (\S+) id=", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s*resource 0x([0-9a-f]{8}) (\S+)", line)
        if m:
            now[kind + "/" + m.group(2).split("/")[-1]] = int(m.group(1), 16)
    moved = ["%s 0x%08x -> 0x%08x" % (n, v, now[n]) for n, v in ids.items() if n in now and now[n] != v]
    if moved:
        sys.exit("resource ids moved:\n" + "\n".join(moved))


if __name__ == "__main__":
    main()
