#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here.

  android.py libs  fetches the AARs (pom profile "aars"), packs their classes.jar and libs/*.jar
                   into target/libs/android-libs.jar and unpacks their res/ and R.txt for aapt.
  android.py res   runs Debian's aapt over src/main/res and the libraries' res/: writes
                   target/resources.ap_ (the resource APK Robolectric loads) and R.java for the app's
                   packages and for each library package, with the ids of that one table.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
LIBS = os.path.join(TARGET, "libs")
JAR = os.path.join(LIBS, "android-libs.jar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Libraries whose resources aapt 1 can't read and whose code the app doesn't run.
SKIPPED_RES = ("constraintlayout-2", "material-1.")
NEW_ATTRS = b"lStar"
# Packages the app's own code imports R from.
APP_PACKAGES = ["com.oblelia", "com.oblelia.android", "com.oblelia.data", "com.oblelia.android.poe2app"]


def libs():
    pom = os.path.join(ROOT, "pom.xml")
    if os.path.exists(JAR) and os.path.getsize(JAR) > 1000 and os.path.getmtime(JAR) > os.path.getmtime(pom):
        return
    aars = os.path.join(LIBS, "aar")
    for d in (aars, os.path.join(LIBS, "res"), os.path.join(LIBS, "symbols")):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(aars)
    if not os.path.exists(JAR) or os.path.getsize(JAR) <= 1000:
        zipfile.ZipFile(JAR, "w").close()  # the system dependency must exist while Maven resolves
    subprocess.run(["mvn", "-q", "-B", "-f", pom, "-Paars", "dependency:copy-dependencies",
                    "-DincludeTypes=aar", "-DoutputDirectory=" + aars], check=True)
    seen = set()
    tmp = JAR + ".tmp"
    with zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as out:
        for name in sorted(os.listdir(aars)):
            if not name.endswith(".aar"):
                continue
            lib = name[:-4]
            with zipfile.ZipFile(os.path.join(aars, name)) as aar:
                entries = aar.namelist()
                jars = [e for e in entries if e == "classes.jar" or (e.startswith("libs/") and e.endswith(".jar"))]
                for j in jars:
                    with aar.open(j) as f, zipfile.ZipFile(f) as inner:
                        for e in inner.infolist():
                            n = e.filename
                            if n.endswith("/") or n in seen or n.endswith("module-info.class") \
                                    or re.match(r"META-INF/.*\.(SF|RSA|DSA|MF)$", n):
                                continue
                            seen.add(n)
                            out.writestr(n, inner.read(n))
                res = [e for e in entries if e.startswith("res/") and not e.endswith("/")]
                if res and not lib.startswith(SKIPPED_RES):
                    dest = os.path.join(LIBS, "res", lib)
                    for e in res:
                        path = os.path.join(dest, e[4:])
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        data = aar.read(e)
                        if "/values" in e:  # aapt 1 knows ids only in their long form
                            data = re.sub(rb'<id name="([^"]+)"\s*(/>|>\s*</id>)', rb'<item type="id" name="\1"/>', data)
                        # Attributes newer than Debian's framework-res.apk
                        data = re.sub(rb'\s*<attr name="android:(%s)"\s*/>' % NEW_ATTRS, b"", data)
                        data = re.sub(rb'\s+android:(%s)="[^"]*"' % NEW_ATTRS, b"", data)
                        with open(path, "wb") as f:
                            f.write(data)
                    manifest = aar.read("AndroidManifest.xml").decode("utf-8", "replace")
                    package = re.search(r'package="([^"]+)"', manifest).group(1)
                    os.makedirs(os.path.join(LIBS, "symbols"), exist_ok=True)
                    with open(os.path.join(LIBS, "symbols", package), "wb") as f:
                        f.write(aar.read("R.txt") if "R.txt" in entries else b"")
    os.replace(tmp, JAR)


def res():
    gen = os.path.join(TARGET, "generated-sources", "r")
    lib_res = os.path.join(LIBS, "res")
    args = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-S", os.path.join(ROOT, "src/main/res")]
    for d in sorted(os.listdir(lib_res)) if os.path.isdir(lib_res) else []:
        args += ["-S", os.path.join(lib_res, d)]
    args += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", LIBS,
             "--extra-packages", ":".join(APP_PACKAGES[1:]), "-F", os.path.join(TARGET, "resources.ap_")]
    os.makedirs(gen, exist_ok=True)
    if subprocess.run(args).returncode:
        sys.exit("aapt failed")
    # Every symbol of the one table, as aapt numbered it: (type, name) -> (java type, value).
    table = {}
    for line in open(os.path.join(LIBS, "R.txt")):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        table[(typ, name)] = (kind, value)
    symbols = os.path.join(LIBS, "symbols")
    for package in sorted(os.listdir(symbols)) if os.path.isdir(symbols) else []:
        if package in APP_PACKAGES:
            continue
        types = {}
        for line in open(os.path.join(symbols, package)):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in table:
                types.setdefault(parts[1], []).append(parts[2])
        out = [f"package {package};", "", "public final class R {"]
        for typ in sorted(types):
            out.append(f"  public static final class {typ} {{")
            for name in types[typ]:
                kind, value = table[(typ, name)]
                out.append(f"    public static final {kind} {name} = {value};" if kind == "int" else
                           f"    public static final int[] {name} = {value};")
            out.append("  }")
        out.append("}")
        path = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("\n".join(out) + "\n")


if __name__ == "__main__":
    {"libs": libs, "res": res}[sys.argv[1]]()
