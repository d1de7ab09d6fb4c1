#!/usr/bin/env python3
"""The Android steps that Maven has no plugin for, run by the build in generate-sources.

1. target/src: the sources that the build compiles, as links to src/main/java and stubs/*/src less the
   entries of build/excludes.txt (all of them with the argument `true`).
2. The classes of each AAR (classes.jar, libs/*.jar) into target/classes, each Kotlin module file under
   a name of its own, so that they are on the compile and test class paths.
3. The resources of the app and of every AAR linked by Debian's aapt against the framework's
   (framework-res.apk, API 29) into R classes for the app, the design and printer libraries and every
   library package, compiled into target/classes, and into the resources apk that Robolectric reads.
   aapt v1 reads only older resource files: build/libres.py rewrites the libraries' copies first.
4. target/test-classes/com/android/tools/test_config.properties, which points Robolectric at them.
With the argument `prune` (after kapt): drops generated copies of classes that the sources hold and
moves the laid-out sources to target/src.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import libres  # noqa: E402

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
CLASSES = os.path.join(TARGET, 'classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
OWN_PACKAGES = ['app.post.design', 'app.post.printer']
KAPT_PARTS = ('app/post/data/', 'com/belviria/kit/', 'io/tempo/')


def link_sources(build_all):
    excludes = []
    if not build_all:
        for line in open(os.path.join(ROOT, 'build/excludes.txt')):
            line = line.split('#', 1)[0].strip()
            if line:
                excludes.append(line)
    # Laid out as src-next and moved to target/src by `prune`, after kapt: kapt also reads the
    # project's source folder, and must see only its own part.
    shutil.rmtree(os.path.join(TARGET, 'src'), ignore_errors=True)
    out = os.path.join(TARGET, 'src-next')
    shutil.rmtree(out, ignore_errors=True)
    # The Room classes the sources hold ready-made (*_Impl.java) wait in src-held while kapt runs,
    # so that Room's own copies of them don't clash; `prune` drops those copies and links them in.
    held = os.path.join(TARGET, 'src-held')
    shutil.rmtree(held, ignore_errors=True)
    # Room's processor reads only the data layer and what it imports: kapt gets that part alone.
    kapt = os.path.join(TARGET, 'src-kapt')
    shutil.rmtree(kapt, ignore_errors=True)
    roots = [os.path.join(ROOT, 'src/main/java')] + sorted(glob.glob(os.path.join(ROOT, 'stubs/*/src')))
    for root in roots:
        for folder, _, files in os.walk(root):
            for name in files:
                if not name.endswith(('.kt', '.java')):
                    continue
                path = os.path.join(folder, name)
                rel_repo = os.path.relpath(path, ROOT)
                if any(rel_repo == e or rel_repo.startswith(e.rstrip('/') + '/') for e in excludes):
                    continue
                rel = os.path.relpath(path, root)
                dest = os.path.join(held if name.endswith('_Impl.java') else out, rel)
                if os.path.lexists(dest):
                    sys.exit('prepare: %s stands twice in the build' % rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(path, dest)
                if not name.endswith('_Impl.java') and (root != roots[0] or rel.startswith(KAPT_PARTS)):
                    dest = os.path.join(kapt, rel)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    os.symlink(path, dest)


def extract_classes(aar, name):
    stamp = os.path.join(CLASSES, 'META-INF', 'aar-' + name + '.done')
    if os.path.exists(stamp):
        return
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for i, jar in enumerate(jars):
            tmp = os.path.join(TARGET, 'aar-jar.tmp')
            with open(tmp, 'wb') as f:
                f.write(z.read(jar))
            with zipfile.ZipFile(tmp) as j:
                for entry in j.namelist():
                    if entry.endswith('/') or entry in ('META-INF/MANIFEST.MF', 'module-info.class'):
                        continue
                    dest = entry
                    if entry.startswith('META-INF/') and entry.endswith('.kotlin_module'):
                        dest = 'META-INF/%s-%d-%s' % (name, i, os.path.basename(entry))
                    dest = os.path.join(CLASSES, dest)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, 'wb') as f:
                        f.write(j.read(entry))
            os.remove(tmp)
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, 'w').close()


def library_resources(aar, name, framework_attrs):
    """Returns (package, res folder or None) of one AAR, its res rewritten once for aapt v1."""
    out = os.path.join(TARGET, 'aar', name)
    done = os.path.join(out, '.done')
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if not os.path.exists(done):
            shutil.rmtree(out, ignore_errors=True)
            for entry in z.namelist():
                if entry.startswith('res/') and not entry.endswith('/'):
                    dest = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, 'wb') as f:
                        f.write(z.read(entry))
            if os.path.isdir(os.path.join(out, 'res')):
                libres.rewrite(os.path.join(out, 'res'), framework_attrs)
            os.makedirs(out, exist_ok=True)
            open(done, 'w').close()
    res = os.path.join(out, 'res')
    return package, (res if os.path.isdir(res) else None)


def tree_digest(folders, extra):
    h = hashlib.sha1()
    for item in extra:
        h.update(item.encode())
    for folder in folders:
        for base, _, files in sorted(os.walk(folder)):
            for name in sorted(files):
                path = os.path.join(base, name)
                h.update(path.encode())
                h.update(str(os.stat(path).st_mtime_ns).encode())
    return h.hexdigest()


def link_resources(libraries):
    app_res = os.path.join(ROOT, 'src/main/res')
    folders = [app_res] + [res for _, res in libraries if res]
    packages = []
    for package, _ in libraries:
        if package not in packages and package != 'app.post.android':
            packages.append(package)
    packages = OWN_PACKAGES + [p for p in packages if p not in OWN_PACKAGES]
    gen = os.path.join(TARGET, 'generated-r')
    apk = os.path.join(TARGET, 'resources.ap_')
    stamp = os.path.join(CLASSES, 'META-INF', 'r-classes.digest')
    digest = tree_digest(folders, [MANIFEST, str(os.stat(MANIFEST).st_mtime_ns)] + packages)
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(apk):
        return
    libres.declare_ids(app_res, os.path.join(TARGET, 'app-ids', 'res'))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--extra-packages', ':'.join(packages)]
    for folder in [app_res, os.path.join(TARGET, 'app-ids', 'res')] + folders[1:]:
        cmd += ['-S', folder]
    subprocess.run(cmd, check=True)
    sources = glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)
    subprocess.run(['javac', '-J-Xmx2g', '-nowarn', '-encoding', 'UTF-8', '-d', CLASSES] + sources, check=True)
    # the Java that reads R's constants (view bindings) is compiled again against the new ids
    shutil.rmtree(os.path.join(TARGET, 'maven-status'), ignore_errors=True)
    with open(stamp, 'w') as f:
        f.write(digest)


def test_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_custom_package=app.post.android\n')


def prune_generated():
    """Removes the annotation processors' copies of classes that target/src already holds (Room
    makes POSTDatabase_Impl and every DAO_Impl; the first commit holds some of them)."""
    gen = os.path.join(TARGET, 'generated-sources', 'kapt', 'compile')
    held = os.path.join(TARGET, 'src-held')
    for folder, _, files in os.walk(gen):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), gen)
            if os.path.lexists(os.path.join(TARGET, 'src-next', rel)) or os.path.lexists(os.path.join(held, rel)):
                os.remove(os.path.join(gen, rel))
    shutil.rmtree(os.path.join(TARGET, 'src'), ignore_errors=True)
    os.rename(os.path.join(TARGET, 'src-next'), os.path.join(TARGET, 'src'))
    for folder, _, files in os.walk(held):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), held)
            dest = os.path.join(TARGET, 'src', rel)
            if not os.path.lexists(dest):
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.readlink(os.path.join(held, rel)), dest)


def main():
    if len(sys.argv) > 1 and sys.argv[1] == 'prune':
        return prune_generated()
    build_all = len(sys.argv) > 1 and sys.argv[1] == 'true'
    os.makedirs(CLASSES, exist_ok=True)
    link_sources(build_all)
    framework_attrs = libres.framework_attrs(FRAMEWORK)
    libraries = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        extract_classes(aar, name)
        libraries.append(library_resources(aar, name, framework_attrs))
    link_resources(libraries)
    test_config()


if __name__ == '__main__':
    main()
