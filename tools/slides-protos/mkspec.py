#!/usr/bin/env python3
"""types.json (+ fields.json overlay) -> spec for protogen"""
import json, sys
types = json.load(open('/tmp/pc/types.json'))
try: fields = json.load(open('/tmp/pc/fields.json'))
except Exception: fields = {}
try: extra = json.load(open('/tmp/pc/extra_types.json'))
except Exception: extra = {}
for o, d in extra.items():
    types.setdefault(o, {'pkg': d['pkg'], 'types': {}})
    for k, v in d['types'].items(): types[o]['types'][k] = v
specs = {}
import os, re
allpkg = {}
for root, ds, fs in os.walk('/work/wt/slides/src/main/java'):
    for f in fs:
        if f.endswith('Protos.java') and f.count('.') == 1:
            allpkg.setdefault(f[:-5], os.path.relpath(root, '/work/wt/slides/src/main/java').replace('/', '.'))
for o, d in types.items(): allpkg[o] = d['pkg']
exenum = {}
for root, ds, fs in os.walk('/work/wt/slides/src/main/java'):
    for f in fs:
        if f.endswith('Protos.java') and f.count('.') == 1 and f[:-5] not in types:
            src = open(os.path.join(root, f), errors='ignore').read()
            for m in re.finditer(r'enum\s+(\w+)[^{]*\{\s*(?:/\*.*?\*/\s*|//[^\n]*\n\s*)*(\w+)\s*\(', src, re.S):
                exenum.setdefault(m.group(1), m.group(2))
for o, d in types.items():
    tps = d['types']
    roots = []
    nodes = {}
    for path in sorted(tps, key=lambda p: p.count('.')):
        info = tps[path]
        node = {'kind': info['kind'], 'name': path.split('.')[-1]}
        if info['kind'] == 'enum':
            vals = info.get('values') or [[c, i] for i, c in enumerate(info['consts'])] or [['UNKNOWN', 0]]
            node['values'] = vals
        else:
            node['fields'] = []
            node['types'] = []
            for i, f in enumerate(fields.get(o + '.' + path, [])):
                ff = dict(f)
                ff.setdefault('number', i + 1)
                t = ff['type']
                ff.setdefault('label', 'optional')
                if t not in ('int32','int64','float','double','bool','string','bytes'):
                    # resolve kind of referenced type
                    ref = t
                    kind = ff.get('kind')
                    if not kind:
                        ro, _, rp = ref.partition('.')
                        kind = types.get(ro, {}).get('types', {}).get(rp, {}).get('kind') or ('enum' if ref.split('.')[-1] in exenum else 'message')
                        ff['kind'] = kind
                    if kind == 'enum' and 'enum_first' not in ff:
                        ro, _, rp = ref.partition('.')
                        ti = types.get(ro, {}).get('types', {}).get(rp)
                        if ti:
                            vals = ti.get('values') or [[c, i] for i, c in enumerate(ti['consts'])] or [['UNKNOWN', 0]]
                            ff['enum_first'] = vals[0][0]
                        else:
                            ff['enum_first'] = exenum.get(ref.split('.')[-1], 'UNKNOWN')
                    ro = ref.split('.')[0]
                    if '.' in ref and ro in allpkg and allpkg[ro] != d['pkg']:
                        ff['type'] = allpkg[ro] + '.' + ref
                node['fields'].append(ff)
        nodes[path] = node
        parent = path.rsplit('.', 1)[0] if '.' in path else None
        if parent: nodes[parent].setdefault('types', []).append(node)
        else: roots.append(node)
    ppkg = d['pkg'] if d['pkg'] != 'Show' else 'Show'
    specs[d['pkg'] + '.' + o] = {'proto_package': ppkg, 'types': roots}
json.dump(specs, open('/tmp/pc/spec.json', 'w'), indent=1)
