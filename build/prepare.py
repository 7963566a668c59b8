#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Takes each AAR that maven-dependency-plugin copied to target/aars: its classes go to
   target/classes (test AARs to target/test-classes), its res/ is kept for aapt.
2. Runs Debian's aapt on src/main/res and the AARs' res: R for the app package, and a small R
   for every library package (and the other packages the code names) that reuses the app's ids.
3. Stages src/main/java and stubs/ minus the files that build/out-of-build.txt keeps out.
4. Writes Robolectric's test_config.properties.
"""
import re
import shutil
import subprocess
import sys
import zipfile
from pathlib import Path

ROOT = Path(__file__).resolve().parent.parent
TARGET = ROOT / 'target'
APP_PACKAGE = 'com.ixlatix.storagesmartentry'
OWN_R_PACKAGES = ['com.ixlatix.smartentrycore', 'com.ixlatix.nokeaccess']
FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = ROOT / 'src/main/AndroidManifest.xml'
RES = ROOT / 'src/main/res'
STAGED = TARGET / 'staged-sources'
R_OUT = TARGET / 'generated-sources/r'
RESOURCE_APK = TARGET / 'android-resources.ap_'


def extract_classes(aar, into):
    """Puts the classes of an AAR (classes.jar and libs/*.jar) into a class folder."""
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                tmp = into.parent / ('_' + aar.stem + '_' + Path(name).name)
                tmp.write_bytes(z.read(name))
                with zipfile.ZipFile(tmp) as jar:
                    for entry in jar.namelist():
                        if entry.endswith('/') or entry.endswith('module-info.class'):
                            continue
                        if entry.startswith('META-INF/') and not entry.startswith('META-INF/services/') \
                                and not entry.endswith('.kotlin_module'):
                            continue
                        dest = into / entry
                        dest.parent.mkdir(parents=True, exist_ok=True)
                        dest.write_bytes(jar.read(entry))
                tmp.unlink()


def macro_values(res_dir):
    macros = {}
    for f in res_dir.glob('values*/*.xml'):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text(encoding='utf-8')):
            macros[m.group(1)] = m.group(2)
    return macros


def rewrite_res(res_dir):
    """Rewrites what Debian's aapt (v1, API 29) can't read in an AAR's res."""
    for d in list(res_dir.iterdir()):
        m = re.search(r'-v(\d+)$', d.name)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    macros = macro_values(res_dir)
    for f in res_dir.rglob('*.xml'):
        text = f.read_text(encoding='utf-8')
        new = text
        if f.parent.name.startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
            new = re.sub(r'(<attr name="android:[^"]+") format="[^"]+"', r'\1', new)
            new = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r'<attr \1', new)
            new = re.sub(r'<dimen name="([^"]+)" format="float">([^<]*)</dimen>',
                         r'<item type="dimen" format="float" name="\1">\2</item>', new)
            new = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>',
                         r'<item type="dimen" format="float" name="\1">\2</item>', new)
            new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', new)
            new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        else:
            new = new.replace('"@id/', '"@+id/')
            new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        new = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if new != text:
            f.write_text(new, encoding='utf-8')


def prepare_aars():
    """Unpacks the AARs once per set of AARs; returns the library packages and res folders."""
    packages, res_dirs = [], []
    for kind, into in (('main', TARGET / 'classes'), ('test', TARGET / 'test-classes')):
        aars = sorted((TARGET / 'aars' / kind).glob('*.aar'))
        stamp = TARGET / f'aars/{kind}.done'
        listing = '\n'.join([a.name for a in aars] + [str(Path(__file__).stat().st_size)])
        fresh = not stamp.exists() or stamp.read_text() != listing or not into.exists()
        into.mkdir(parents=True, exist_ok=True)
        for aar in aars:
            res_dir = TARGET / 'aar-res' / aar.stem
            if fresh:
                extract_classes(aar, into)
                if kind == 'main':
                    shutil.rmtree(res_dir, ignore_errors=True)
                    with zipfile.ZipFile(aar) as z:
                        for name in z.namelist():
                            if name.startswith('res/') or name == 'AndroidManifest.xml':
                                dest = res_dir / name
                                dest.parent.mkdir(parents=True, exist_ok=True)
                                if not name.endswith('/'):
                                    dest.write_bytes(z.read(name))
                    if (res_dir / 'res').exists():
                        rewrite_res(res_dir / 'res')
            if kind == 'main':
                manifest = res_dir / 'AndroidManifest.xml'
                if manifest.exists():
                    m = re.search(r'package="([^"]+)"', manifest.read_text(encoding='utf-8'))
                    if m:
                        packages.append(m.group(1))
                if (res_dir / 'res').exists():
                    res_dirs.append(res_dir / 'res')
        stamp.write_text(listing)
    return packages, res_dirs


def run_aapt(packages, res_dirs):
    R_OUT.mkdir(parents=True, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', str(MANIFEST), '-S', str(RES)]
    for d in res_dirs:
        cmd += ['-S', str(d)]
    cmd += ['-I', FRAMEWORK_RES, '-J', str(R_OUT), '--custom-package', APP_PACKAGE, '-F', str(RESOURCE_APK)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    r_java = R_OUT / APP_PACKAGE.replace('.', '/') / 'R.java'
    text = r_java.read_text(encoding='utf-8').replace('public static final class', 'public static class')
    r_java.write_text(text, encoding='utf-8')
    inner = re.findall(r'public static class (\w+) \{', text)
    for package in sorted(set(packages + OWN_R_PACKAGES) - {APP_PACKAGE}):
        out = R_OUT / package.replace('.', '/') / 'R.java'
        out.parent.mkdir(parents=True, exist_ok=True)
        body = ''.join(f'    public static final class {c} extends {APP_PACKAGE}.R.{c} {{}}\n' for c in inner)
        out.write_text(f'/* R of {package}: the ids of the app\'s R (made by build/prepare.py) */\n'
                       f'package {package};\n\npublic final class R {{\n{body}}}\n', encoding='utf-8')


def stage_sources():
    """Copies the sources that are in the build; build/out-of-build.txt lists those kept out."""
    out = set()
    for line in (ROOT / 'build/out-of-build.txt').read_text(encoding='utf-8').splitlines():
        line = line.split('#', 1)[0].strip()
        if line:
            out.add(line)
    shutil.rmtree(STAGED, ignore_errors=True)
    for top in ('src/main/java', 'stubs'):
        for f in sorted((ROOT / top).rglob('*')):
            rel = f.relative_to(ROOT).as_posix()
            if f.suffix not in ('.kt', '.java') or rel in out:
                continue
            dest = STAGED / f.relative_to(ROOT / top)
            dest.parent.mkdir(parents=True, exist_ok=True)
            shutil.copy2(f, dest)
    shutil.copytree(R_OUT, STAGED, dirs_exist_ok=True)


def write_test_config():
    config = TARGET / 'test-classes/com/android/tools/test_config.properties'
    config.parent.mkdir(parents=True, exist_ok=True)
    config.write_text(f'android_merged_manifest={MANIFEST}\n'
                      f'android_resource_apk={RESOURCE_APK}\n'
                      f'android_custom_package={APP_PACKAGE}\n', encoding='utf-8')


if __name__ == '__main__':
    packages, res_dirs = prepare_aars()
    run_aapt(packages, res_dirs)
    stage_sources()
    write_test_config()
