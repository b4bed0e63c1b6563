#!/usr/bin/env python3
"""Android build steps plain Maven lacks; exec-maven-plugin runs this in generate-sources.
usage: android_prep.py TARGET AAPT_I_JAR APP_PKG RUNTIME_AARS ALL_AARS API_HOST   (AAR lists ':'-separated)
 1 classes.jar + libs/*.jar of each AAR -> TARGET/classes (runtime AARs) or TARGET/test-classes (test-only)
 2 AAR res/ rewritten where Debian's aapt (v1) rejects aapt2-only syntax; one aapt run makes
   TARGET/generated-sources/r (app R.java) and TARGET/android/resources.ap_ (binary manifest, arsc, assets)
 3 one R per AAR package, inheriting the app's R; BuildConfig with API_HOST (the project has its own ViewBinding classes)
 4 TARGET/test-classes/com/android/tools/test_config.properties, which Robolectric reads"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

target, framework, app_pkg = sys.argv[1:4]
main_aars = [a for a in sys.argv[4].split(os.pathsep) if a.endswith('.aar')]
test_aars = [a for a in sys.argv[5].split(os.pathsep) if a.endswith('.aar') and a not in main_aars]
api_host = sys.argv[6]  # the build setting api.host: where the app's own server is (as Gradle's buildConfigField)
base = os.path.dirname(os.path.abspath(__file__))
gen, pkg_dir = f'{target}/generated-sources/r', app_pkg.replace('.', '/')
A, T = '{http://schemas.android.com/apk/res/android}', '{http://schemas.android.com/tools}'


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def sanitize(res):  # aapt2-only syntax found in AndroidX/Material AARs -> aapt v1 syntax
    macros = {}
    for f in glob.glob(f'{res}/values*/*.xml'):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for f in glob.glob(f'{res}/*/*.xml'):
        s = t = open(f, encoding='utf-8').read()
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)                    # <macro>: inline it
        for _ in range(5):
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)        # <id/> shorthand
        s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',                           # fraction in <dimen>
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<attr\b[^>]*name="android:[^>]*>',                                 # format= on android:attr
                   lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
        s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, s, flags=re.S)  # repeated <attr/>
        if '/values' not in f:
            s = s.replace('"@id/', '"@+id/')                                            # id used before @+id
        if s != t:
            write(f, s)


def dedupe(m):
    seen = set()
    def one(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        keep = name not in seen
        seen.add(name)
        return a.group(0) if keep else ''
    return re.sub(r'<attr\b[^>]*/>', one, m.group(0))


res_args, asset_args, packages, lib_manifests = [], [], set(), []
for aars, classes in ((main_aars, 'classes'), (test_aars, 'test-classes')):
    for aar in aars:
        d = f'{target}/aar/{os.path.basename(os.path.dirname(os.path.dirname(os.path.dirname(aar))))}.{os.path.basename(aar)[:-4]}'
        shutil.rmtree(d, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(d)
        for jar in [f'{d}/classes.jar'] + sorted(glob.glob(f'{d}/libs/*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(f'{target}/{classes}', [n for n in z.namelist() if n != 'META-INF/MANIFEST.MF'])
        if classes == 'classes':
            packages.update(re.findall(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml').read())[:1])
            lib_manifests.append(f'{d}/AndroidManifest.xml')
            if os.path.isdir(f'{d}/res'):
                sanitize(f'{d}/res')
                res_args += ['-S', f'{d}/res']
            if os.path.isdir(f'{d}/assets'):
                asset_args += ['-A', f'{d}/assets']

os.makedirs(gen, exist_ok=True)
os.makedirs(f'{target}/android', exist_ok=True)


def merge_manifests(app, libs, out):  # what Gradle's manifest merger adds: the libraries' components
    ET.register_namespace('android', A[1:-1])
    ET.register_namespace('tools', T[1:-1])
    tree = ET.parse(app)
    root, application = tree.getroot(), tree.getroot().find('application')
    names = {e.get(A + 'name') for e in root.iter()}
    for lib in libs:
        lroot = ET.fromstring(open(lib, encoding='utf-8').read().replace('${applicationId}', app_pkg))
        lpkg = lroot.get('package', '')
        for perm in lroot.findall('uses-permission'):
            if perm.get(A + 'name') not in names:
                root.insert(list(root).index(application), perm)
                names.add(perm.get(A + 'name'))
        for el in (lroot.find('application') if lroot.find('application') is not None else []):
            name = el.get(A + 'name', '')
            name = lpkg + name if name.startswith('.') else name
            if el.get(T + 'node') == 'remove':
                continue
            if name in names:  # the same component from several libraries: join their meta-data
                same = [e for e in application if e.get(A + 'name') == name]
                for child in (el if same else []):
                    if child.get(A + 'name') not in {c.get(A + 'name') for c in same[0]}:
                        same[0].append(child)
                continue
            el.set(A + 'name', name)
            application.append(el)
            names.add(name)
    tree.write(out, encoding='utf-8', xml_declaration=True)
    return root


manifest = f'{target}/android/AndroidManifest.xml'
m = merge_manifests(f'{base}/src/main/AndroidManifest.xml', lib_manifests, manifest)
if os.path.isdir(f'{base}/src/main/assets'):
    asset_args = ['-A', f'{base}/src/main/assets'] + asset_args
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,   # first -S wins
                '-S', f'{base}/src/main/res', *res_args, *asset_args, '-I', framework,
                '-J', gen, '-F', f'{target}/android/resources.ap_'], check=True)

# Library code reads androidx.appcompat.R$styleable etc.: rather than a full copy of R per AAR package
# (aapt --extra-packages: 2.5 MB each), each library R's classes extend the app's (static fields resolve
# through the superclass, for javac, kotlinc and the JVM alike)
s = re.sub(r'public static final class (\w+) \{', r'public static class \1 {', open(f'{gen}/{pkg_dir}/R.java').read())
write(f'{gen}/{pkg_dir}/R.java', s)
kinds = re.findall(r'public static class (\w+) \{', s)
packages |= {'com.syrerel', 'io.customer.messaginginapp'}  # the core's R and the Customer.io stand-in's R: the app's resources
for p in sorted(packages - {app_pkg}):
    write(f'{gen}/{p.replace(".", "/")}/R.java', f'package {p};\n\npublic final class R {{\n'
          + ''.join(f'  public static final class {k} extends {app_pkg}.R.{k} {{}}\n' for k in kinds) + '}\n')

write(f'{gen}/{pkg_dir}/BuildConfig.java', f'package {app_pkg};\n\npublic final class BuildConfig {{\n'
      f'  public static final boolean DEBUG = true;\n  public static final String APPLICATION_ID = "{app_pkg}";\n'
      f'  public static final String BUILD_TYPE = "debug";\n'
      f'  public static final int VERSION_CODE = {m.get(A + "versionCode", "1")};\n'
      f'  public static final String VERSION_NAME = "{m.get(A + "versionName", "1.0")}";\n'
      f'  public static final String API_HOST = "{api_host}";\n}}\n')


write(f'{target}/test-classes/com/android/tools/test_config.properties',
      f'android_merged_manifest={manifest}\nandroid_resource_apk={target}/android/resources.ap_\n'
      f'android_custom_package={app_pkg}\n')
