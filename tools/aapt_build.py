#!/usr/bin/env python3
"""Builds the resource table that Robolectric reads (target/resources.ap_) with Debian's aapt (v1)
from src/main/res and the AARs' res/, and writes each library's R class into target/aapt/r-src.

aapt v1 and the API 29 framework-res.apk that it links against are older than some of what the
libraries' resources use, so their copies are first brought to that level: qualifier folders for
API 30 and up are left out, aapt2 macros are expanded, newer value forms are rewritten, and android
attributes that the API 29 framework lacks are taken out and put back into the R.styleable arrays
with their real ids, read from the android-all jar.

Usage: aapt_build.py TARGET_DIR FRAMEWORK_RES_APK ANDROID_ALL_JAR
"""
import os
import re
import shutil
import subprocess
import sys

target, framework, android_all = sys.argv[1:4]
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
aar_dir = os.path.join(target, 'aar')
work = os.path.join(target, 'aapt')
libres = os.path.join(work, 'libres')
gen = os.path.join(work, 'gen')
r_src = os.path.join(work, 'r-src')
for d in (libres, gen, r_src):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)


def run(*cmd):
    return subprocess.run(cmd, check=True, capture_output=True, text=True).stdout


framework_attrs = set(re.findall(r'android:attr/(\w+)', run('aapt', 'dump', 'resources', framework)))
javap = os.path.join(os.environ.get('JAVA_HOME', ''), 'bin', 'javap')
if not os.path.exists(javap):
    javap = 'javap'
android_attr_ids = {m.group(1): int(m.group(2)) for m in re.finditer(
    r'int (\w+) = (-?\d+);', run(javap, '-constants', '-cp', android_all, 'android.R$attr'))}


def missing(name):
    return name not in framework_attrs


libs = sorted(d for d in os.listdir(aar_dir)
              if not d.startswith('test-') and os.path.isdir(os.path.join(aar_dir, d, 'res')))
files = []
for lib in libs:
    for sub in os.listdir(os.path.join(aar_dir, lib, 'res')):
        m = re.search(r'-v(\d+)(-|$)', sub)
        if m and int(m.group(1)) >= 30:
            continue
        src = os.path.join(aar_dir, lib, 'res', sub)
        dst = os.path.join(libres, lib, sub)
        shutil.copytree(src, dst)
        files += [os.path.join(dst, f) for f in os.listdir(dst) if f.endswith('.xml')]

texts = {f: open(f, encoding='utf-8').read() for f in files}
macros = {}
for f, t in texts.items():
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
        macros[m.group(1)] = m.group(2).strip()


def expand(value):
    while '@macro/' in value:
        value = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], value)
    return value


removed_styleable_attrs = {}  # styleable -> android attributes taken out of it
for f, t in texts.items():
    t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
    t = expand(t)
    if os.path.basename(os.path.dirname(f)).startswith('values'):
        t = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                   r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        t = re.sub(r'<attr ([^>]*name="android:[^"]+"[^>]*)>',
                   lambda m: '<attr ' + re.sub(r'\s*format="[^"]*"', '', m.group(1)) + '>', t)
        for m in re.finditer(r'<declare-styleable name="([^"]+)"[^>]*>(.*?)</declare-styleable>', t, re.S):
            gone = [a for a in re.findall(r'<attr name="android:(\w+)"', m.group(2)) if missing(a)]
            if gone:
                removed_styleable_attrs.setdefault(m.group(1), set()).update(gone)
        t = re.sub(r'\s*<attr name="android:(\w+)"[^>]*/>',
                   lambda m: '' if missing(m.group(1)) else m.group(0), t)
        t = re.sub(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>',
                   lambda m: '' if missing(m.group(1)) else m.group(0), t, flags=re.S)
    else:
        t = t.replace('"@id/', '"@+id/')
        t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if missing(m.group(1)) else m.group(0), t)
    with open(f, 'w', encoding='utf-8') as out:
        out.write(t)

cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
       '-I', framework, '-F', os.path.join(target, 'resources.ap_'), '-J', gen]
if os.path.isdir(os.path.join(base, 'src/main/assets')):
    cmd += ['-A', os.path.join(base, 'src/main/assets')]
for res in [os.path.join(base, 'src/main/res')] + [os.path.join(libres, lib) for lib in sorted(os.listdir(libres))]:
    cmd += ['-S', res]
if subprocess.run(cmd).returncode:
    sys.exit('aapt failed')

# The merged table's values: type -> name -> int or list of ints.
values = {}
r_java = open(os.path.join(gen, 'R.java'), encoding='utf-8').read()
for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', r_java, re.S):
    table = values.setdefault(cls.group(1), {})
    for m in re.finditer(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', cls.group(2)):
        table[m.group(1)] = int(m.group(2), 0)
    for m in re.finditer(r'public static final int\[\] (\w+) = \{(.*?)\};', cls.group(2), re.S):
        table[m.group(1)] = [int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+|\d+', m.group(2))]

styleable = values.setdefault('styleable', {})
for name, gone in removed_styleable_attrs.items():
    if name not in styleable:
        continue
    index = {v: k[len(name) + 1:] for k, v in styleable.items()
             if k.startswith(name + '_') and isinstance(v, int)}
    entries = [(attr_id, index[i]) for i, attr_id in enumerate(styleable[name]) if i in index]
    entries += [(android_attr_ids[a], 'android_' + a) for a in gone if a in android_attr_ids]
    entries.sort()
    styleable[name] = [attr_id for attr_id, _ in entries]
    for i, (_, attr) in enumerate(entries):
        styleable[name + '_' + attr] = i

# One R class a library package, with the names that its R.txt lists.
packages = {}
for lib in os.listdir(aar_dir):
    manifest, r_txt = os.path.join(aar_dir, lib, 'AndroidManifest.xml'), os.path.join(aar_dir, lib, 'R.txt')
    if lib.startswith('test-') or not os.path.exists(manifest) or not os.path.exists(r_txt):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    names = packages.setdefault(package, {})
    for line in open(r_txt, encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3:
            names.setdefault(parts[1], set()).add(parts[2])

for package, names in packages.items():
    out = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(names):
        out.append('  public static final class %s {' % typ)
        for name in sorted(names[typ]):
            v = values.get(typ, {}).get(name, 0)
            if isinstance(v, list):
                out.append('    public static int[] %s = {%s};' % (name, ', '.join(hex(i) for i in v)))
            else:
                out.append('    public static int %s = 0x%x;' % (name, v))
        out.append('  }')
    out.append('}')
    folder = os.path.join(r_src, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(out) + '\n')
