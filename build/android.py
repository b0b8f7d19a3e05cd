#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar and runs Debian's aapt.

Each AAR's classes.jar goes into target/classes (javac and kotlinc see it there), its res/ is
handed to aapt, which writes R.java for the app and every library package, and the resources
apk that Robolectric reads through com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
aars = os.path.join(target, 'aar')
unpacked = os.path.join(target, 'aar-unpacked')
classes = os.path.join(target, 'classes')
os.makedirs(classes, exist_ok=True)

res_dirs, packages = [], []
for name in sorted(os.listdir(aars)):
    if not name.endswith('.aar'):
        continue
    out = os.path.join(unpacked, name[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                # androidx.test:monitor is a test dependency: its classes go on the test class path.
                dest = os.path.join(target, 'test-classes') if name.startswith('monitor-') else classes
                with zipfile.ZipFile(jar) as z:
                    z.extractall(dest, [m for m in z.namelist() if not m.startswith('META-INF/')])
        # Debian's aapt rejects <id name="x"/> in values files.
        for root, _, files in os.walk(os.path.join(out, 'res')):
            for f in files:
                if root.split(os.sep)[-1].startswith('values') and f.endswith('.xml'):
                    p = os.path.join(root, f)
                    text = open(p, encoding='utf-8').read()
                    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    if fixed != text:
                        open(p, 'w', encoding='utf-8').write(fixed)
    res = os.path.join(out, 'res')
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, 'resources.apk')
cmd = ['aapt', 'package', '-f', '-m', '-M', manifest, '-S', os.path.join(base, 'src', 'main', 'res')]
for r in res_dirs:
    cmd += ['-S', r]
cmd += ['--auto-add-overlay', '-I', '/usr/share/android-framework-res/framework-res.apk',
        '-J', gen, '-F', apk, '--extra-packages', ':'.join(packages)]
subprocess.run(cmd, check=True)

app_package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
            % (manifest, apk, app_package))
