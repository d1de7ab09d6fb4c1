"""Rewrites a library's resources so that Debian's aapt v1 links them against framework-res.apk (API 29).

Newer library resource sets use what aapt v1 or the API 29 framework lacks; each step keeps the
resource names, so that the libraries' R classes still hold every field their code reads:
- folders qualified for API 30 and up are dropped;
- `<id/>` becomes `<item type="id"/>`; `<macro>` references are expanded and the macros dropped;
  a percentage `<dimen>` becomes a fraction item; `<public>`, `<overlayable>`, `<staging-public-group>`
  are dropped;
- in a declare-styleable, repeated attrs are dropped, `android:` attrs lose their format, and an
  `android:` attr that the framework lacks (lStar) becomes a local attr android_X, so that
  the styleable keeps its field name;
- style items and attributes naming `android:` attrs that the framework lacks are dropped;
- inline `<aapt:attr>` drawables are moved to files of their own;
- every `@+id` is declared once in values, so that forward references link.
"""
import os
import re
import subprocess
import xml.etree.ElementTree as ET

ANDROID = 'http://schemas.android.com/apk/res/android'
AAPT = 'http://schemas.android.com/aapt'
NAMESPACES = {'android': ANDROID, 'app': 'http://schemas.android.com/apk/res-auto',
              'tools': 'http://schemas.android.com/tools', 'aapt': AAPT,
              'xliff': 'urn:oasis:names:tc:xliff:document:1.2'}
for _prefix, _uri in NAMESPACES.items():
    ET.register_namespace(_prefix, _uri)

_framework_attrs = None


def framework_attrs(apk):
    global _framework_attrs
    if _framework_attrs is None:
        dump = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
        _framework_attrs = set(re.findall(r'android:attr/(\w+)', dump))
    return _framework_attrs


def _too_new(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return m is not None and int(m.group(1)) > 29


def _write(tree, path):
    tree.write(path, encoding='utf-8', xml_declaration=True)


def rewrite(res, attrs):
    for folder in os.listdir(res):
        if _too_new(folder):
            _rmtree(os.path.join(res, folder))
    macros = {}
    values = []
    for folder in sorted(os.listdir(res)):
        if folder.startswith('values'):
            for name in sorted(os.listdir(os.path.join(res, folder))):
                path = os.path.join(res, folder, name)
                tree = ET.parse(path)
                for el in list(tree.getroot()):
                    if el.tag == 'macro':
                        macros[el.get('name')] = (el.text or '').strip()
                values.append((path, tree))

    def expand(text):
        for _ in range(5):
            if text is None or '@macro/' not in text:
                break
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        return text

    local_attrs = set()
    for path, tree in values:
        root = tree.getroot()
        for el in list(root):
            if el.tag in ('macro', 'public', 'overlayable', 'staging-public-group', 'public-group'):
                root.remove(el)
                continue
            if el.tag == 'id':
                el.tag = 'item'
                el.set('type', 'id')
            if el.tag == 'dimen' and (el.text or '').strip().endswith('%'):
                el.tag = 'item'
                el.set('type', 'dimen')
                el.set('format', 'fraction')
            if el.tag == 'declare-styleable':
                seen = set()
                for attr in list(el):
                    name = attr.get('name')
                    if attr.tag != 'attr' or name in seen:
                        if attr.tag == 'attr':
                            el.remove(attr)
                        continue
                    seen.add(name)
                    if name.startswith('android:'):
                        if name[8:] in attrs:
                            attr.attrib.pop('format', None)
                            for child in list(attr):
                                attr.remove(child)
                        else:
                            local = 'android_' + name[8:]
                            attr.set('name', local)
                            if local in local_attrs:
                                attr.attrib.pop('format', None)
                            elif not attr.get('format') and not len(attr):
                                attr.set('format', 'float')
                            local_attrs.add(local)
            if el.tag == 'style':
                for item in list(el):
                    name = item.get('name', '')
                    if name.startswith('android:') and name[8:] not in attrs:
                        el.remove(item)
            for sub in el.iter():
                sub.text = expand(sub.text)
        _write(tree, path)
    counter = [0]
    for folder in sorted(os.listdir(res)):
        if folder.startswith('values'):
            continue
        for name in sorted(os.listdir(os.path.join(res, folder))):
            path = os.path.join(res, folder, name)
            if name.endswith('.xml'):
                _rewrite_file(res, path, attrs, expand, counter)
    declare_ids(res, res)


def _rewrite_file(res, path, attrs, expand, counter):
    raw = open(path, encoding='utf-8').read()
    if '@macro/' not in raw and 'aapt:attr' not in raw and 'android:' not in raw:
        return
    tree = ET.parse(path)
    changed = False
    for el in tree.getroot().iter():
        for key in list(el.attrib):
            value = el.attrib[key]
            if key.startswith('{%s}' % ANDROID) and key.split('}')[1] not in attrs:
                del el.attrib[key]
                changed = True
            elif '@macro/' in value:
                el.attrib[key] = expand(value)
                changed = True
    for parent in list(tree.getroot().iter()):
        for child in list(parent):
            if child.tag == '{%s}attr' % AAPT:
                counter[0] += 1
                base = os.path.splitext(os.path.basename(path))[0]
                name = '%s_inline_%d' % (base, counter[0])
                inner = list(child)[0]
                target = os.path.join(res, 'drawable', name + '.xml')
                os.makedirs(os.path.dirname(target), exist_ok=True)
                parent.remove(child)
                attr = child.get('name')
                prefix, local = attr.split(':')
                parent.set('{%s}%s' % (NAMESPACES[prefix], local), '@drawable/' + name)
                _write(ET.ElementTree(inner), target)
                _rewrite_file(res, target, attrs, expand, counter)
                changed = True
    if changed:
        _write(tree, path)


def declare_ids(res, out):
    names = set()
    for base, _, files in os.walk(res):
        for name in files:
            if name.endswith('.xml'):
                names.update(re.findall(r'@\+id/([\w.]+)', open(os.path.join(base, name), encoding='utf-8').read()))
    folder = os.path.join(out, 'values')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'declared_ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in sorted(names):
            f.write('    <item type="id" name="%s"/>\n' % name)
        f.write('</resources>\n')


def _rmtree(path):
    for base, dirs, files in os.walk(path, topdown=False):
        for name in files:
            os.remove(os.path.join(base, name))
        for name in dirs:
            os.rmdir(os.path.join(base, name))
    os.rmdir(path)
