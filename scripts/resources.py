#!/usr/bin/env python3
"""Resource step of the build (run by Maven at generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to <target>/aars, puts their classes into
<target>/classes, cleans their resources so that Debian's aapt (API 29) reads them, runs one aapt
package over the app's and the libraries' resources, and writes com.mt.R, each library's R class with
the same ids, the resource apk and Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = os.path.abspath(sys.argv[1])
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AARS = os.path.join(TARGET, 'aars')
WORK = os.path.join(AARS, 'unpacked')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
AP = os.path.join(TARGET, 'resources.ap_')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
# earlier -S wins: the libraries that style others come first
PRIORITY = ['material', 'appcompat', 'appcompat-resources']
LAST = ['core']


def framework_attrs():
    cache = os.path.join(AARS, 'framework-attrs.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'android:attr/(\w+)', out)))
        with open(cache, 'w') as f:
            f.write('\n'.join(names))
    return set(open(cache).read().split())


def unpack():
    os.makedirs(WORK, exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    libs = []
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith('.aar'):
            continue
        name = aar[:-4]
        dest = os.path.join(WORK, name)
        if not os.path.exists(os.path.join(dest, '.done')):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, 'classes.jar')]
            libdir = os.path.join(dest, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.endswith('/') or n.upper().startswith('META-INF/') and not n.endswith('.kotlin_module'):
                                continue
                            z.extract(n, CLASSES)
            open(os.path.join(dest, '.done'), 'w').close()
        libs.append(name)
    return libs


def unpack_test_aars():
    # classes of the AARs that only the tests use go to test-classes
    test_aars = os.path.join(TARGET, 'aars-test')
    if not os.path.isdir(test_aars):
        return
    for aar in os.listdir(test_aars):
        if aar.endswith('.aar') and not os.path.exists(os.path.join(AARS, aar)):
            with zipfile.ZipFile(os.path.join(test_aars, aar)) as z:
                if 'classes.jar' in z.namelist():
                    with zipfile.ZipFile(z.open('classes.jar')) as jar:
                        jar.extractall(os.path.join(TARGET, 'test-classes'))


def artifact(name):
    return re.sub(r'-\d[\w.\-]*$', '', name)


# ---- cleaning -------------------------------------------------------------------------------

def api_level(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            if not folder.startswith('values') or api_level(folder) > 29:
                continue
            for fn in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, fn), encoding='utf-8').read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()
    return macros


def expand_macros(text, macros):
    for _ in range(5):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def clean_values(text, known, macros):
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = expand_macros(text, macros)
    text = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<id name=("[^"]+")\s*>[^<]*</id>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<dimen name=("[^"]+")>([^<]*%p?)</dimen>',
                  r'<item type="dimen" format="fraction" name=\1>\2</item>', text)

    def styleable(m):
        body = m.group(2)
        seen = set()

        def attr(a):
            head, tail = a.group(1), a.group(2)
            name = re.search(r'name="([^"]+)"', head).group(1)
            if name.startswith('android:'):
                if name[8:] in known:
                    head = re.sub(r'\s*format="[^"]*"', '', head)
                else:
                    head = head.replace(name, 'android_' + name[8:])
                    if 'format=' not in head and tail == '/>':
                        head += ' format="reference|string|integer|boolean|color|float|dimension|fraction"'
                    name = 'android_' + name[8:]
            if name in seen:
                return ''
            seen.add(name)
            return '<attr' + head + tail

        body = re.sub(r'<attr\b([^>]*?)(/>|>.*?</attr>)', attr, body, flags=re.S)
        return m.group(1) + body + m.group(3)

    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)

    def item(m):
        name = m.group(1)
        if name.startswith('android:') and name[8:] not in known:
            return ''
        return m.group(0)

    text = re.sub(r'<item name="([^"]+)"[^>]*?(?:/>|>.*?</item>)', item, text, flags=re.S)
    return text


def clean_xml(text, known, macros):
    text = expand_macros(text, macros)

    def attr(m):
        return '' if m.group(1) not in known else m.group(0)

    text = re.sub(r'"@id/', '"@+id/', text)
    return re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)


def clean(name, src, known, macros):
    dest = os.path.join(WORK, name, 'res-clean')
    if os.path.exists(dest + '.done'):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    for folder in os.listdir(src):
        if api_level(folder) > 29:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for fn in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, fn)
            d = os.path.join(dest, folder, fn)
            if fn.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                if folder.startswith('values'):
                    text = clean_values(text, known, macros)
                else:
                    text = clean_xml(text, known, macros)
                open(d, 'w', encoding='utf-8').write(text)
            else:
                shutil.copy(s, d)
    open(dest + '.done', 'w').close()
    return dest


# ---- R classes ------------------------------------------------------------------------------

def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, lib_symbols, app_symbols):
    types = {}
    for (rtype, name), (jtype, _) in lib_symbols.items():
        types.setdefault(rtype, []).append((jtype, name))
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(types):
        lines.append('  public static final class %s {' % rtype)
        for jtype, name in sorted(types[rtype], key=lambda t: t[1]):
            value = app_symbols.get((rtype, name), (jtype, '0' if jtype == 'int' else '{}'))[1]
            lines.append('    public static %s %s = %s;' % (jtype, name, value.replace('{ ', '{').replace(' }', '}')))
        lines.append('  }')
    lines.append('}')
    out = os.path.join(GEN, package.replace('.', '/'))
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def main():
    known = framework_attrs()
    libs = unpack()
    unpack_test_aars()
    with_res = [n for n in libs if os.path.isdir(os.path.join(WORK, n, 'res'))]
    macros = collect_macros([os.path.join(WORK, n, 'res') for n in with_res])
    order = sorted(with_res, key=lambda n: (
        PRIORITY.index(artifact(n)) if artifact(n) in PRIORITY else len(PRIORITY) + (1 if artifact(n) in LAST else 0)))
    res_dirs = [clean(n, os.path.join(WORK, n, 'res'), known, macros) for n in order]

    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN, exist_ok=True)
    symbols_dir = os.path.join(TARGET, 'aapt-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--custom-package', 'com.mt',
           '-M', MANIFEST, '-I', FRAMEWORK, '-S', APP_RES]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-J', GEN, '--output-text-symbols', symbols_dir, '-F', AP]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)

    app_symbols = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    packages = set()
    for n in libs:
        rtxt = os.path.join(WORK, n, 'R.txt')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(WORK, n, 'AndroidManifest.xml')).read()).group(1)
        if package in packages or package == 'com.mt':
            continue
        packages.add(package)
        write_library_r(package, read_symbols(rtxt), app_symbols)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.mt\n' % (MANIFEST, AP))


if __name__ == '__main__':
    main()
