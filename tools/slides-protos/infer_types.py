#!/usr/bin/env python3
import re, os, json, collections, sys
ROOT = '/work/wt/slides/src/main/java'
existing = {}
for root, ds, fs in os.walk(ROOT):
    for f in fs:
        if f.endswith('.java') or f.endswith('.kt'):
            n = f.rsplit('.', 1)[0]
            if '.' in n: continue
            existing.setdefault(n, set()).add(os.path.relpath(root, ROOT).replace('/', '.'))
MINE = ('com/zoho/shapes', 'com/zoho/show', 'com/zoho/chart', 'com/zoho/common', 'com/zoho/clipboard', 'com/zoho/collaboration',
        'com/zoho/comment', 'com/zoho/theme', 'com/zoho/graphikos', 'slideshow', 'slides', 'show', 'app/theme', 'app/document', 'graph')
outer_pkg = {}
fqn = {}
for root, ds, fs in os.walk(ROOT):
    for f in fs:
        if f.endswith('.java') or f.endswith('.kt'):
            for m in re.finditer(r'\b((?:[a-z]\w*\.)+)(\w+Protos)\b', open(os.path.join(root, f), errors='ignore').read()):
                fqn.setdefault(m.group(2), m.group(1).rstrip('.'))
paths = collections.defaultdict(set)   # outer -> set of tuple paths
consts = collections.defaultdict(set)  # (outer, path) -> consts
enumhint = set()
msghint = set()
for root, ds, fs in os.walk(ROOT):
    rel = os.path.relpath(root, ROOT)
    if not rel.startswith(MINE): continue
    for f in fs:
        if not (f.endswith('.java') or f.endswith('.kt')): continue
        s = open(os.path.join(root, f), errors='ignore').read()
        pkg = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
        pkg = pkg.group(1) if pkg else ''
        aliases = {}  # simple name -> (outer, path)
        for m in re.finditer(r'^\s*import\s+([\w.]+?)\s*;?\s*$', s, re.M):
            parts = m.group(1).split('.')
            for i, p in enumerate(parts):
                if (p.endswith('Protos') or p == 'Fields') and p not in existing:
                    outer_pkg.setdefault(p, '.'.join(parts[:i]))
                    rest = parts[i + 1:]
                    if rest:
                        paths[p].add(tuple(rest))
                        aliases[rest[-1]] = (p, tuple(rest))
                    break
        # chains
        for m in re.finditer(r'\b(\w+Protos|Fields)((?:\.[A-Z]\w*)+)', s):
            o = m.group(1)
            if o in existing: continue
            outer_pkg.setdefault(o, pkg)
            segs = m.group(2).strip('.').split('.')
            path = []
            for x in segs:
                if x.isupper() or re.match(r'^[A-Z][A-Z0-9_]*$', x):
                    if path: consts[(o, tuple(path))].add(x); enumhint.add((o, tuple(path)))
                    break
                if x in ('Builder',):
                    if path: msghint.add((o, tuple(path)))
                    break
                if x.endswith('OrBuilder') and len(x) > 9:
                    paths[o].add(tuple(path + [x[:-9]])); msghint.add((o, tuple(path + [x[:-9]])))
                    break
                path.append(x)
            if path: paths[o].add(tuple(path))
        for name, (o, pth) in aliases.items():
            for m in re.finditer(r'(?<![\w.])' + name + r'((?:\.[A-Z]\w*)+)', s):
                segs = m.group(1).strip('.').split('.')
                path = list(pth)
                for x in segs:
                    if re.match(r'^[A-Z][A-Z0-9_]*$', x):
                        consts[(o, tuple(path))].add(x); enumhint.add((o, tuple(path))); break
                    if x == 'Builder': msghint.add((o, tuple(path))); break
                    if x.endswith('OrBuilder') and len(x) > 9:
                        paths[o].add(tuple(path + [x[:-9]])); break
                    path.append(x)
                paths[o].add(tuple(path))
            if re.search(r'(?<![\w.])' + name + r'\.(valueOf|forNumber)\(', s): enumhint.add((o, pth))
            if re.search(r'(?<![\w.])' + name + r'\.(newBuilder|getDefaultInstance|parseFrom|PARSER)\b', s): msghint.add((o, pth))
            if re.search(r'(?<![\w.])' + name + r'OrBuilder\b', s): msghint.add((o, pth))
for o in list(outer_pkg):
    if o in fqn: outer_pkg[o] = fqn[o]
out = {}
for o in sorted(paths):
    paths[o] = set(p for p in paths[o] if not p[-1].endswith('OrBuilder'))
    ps = set()
    for p in paths[o]:
        for i in range(1, len(p) + 1):
            ps.add(p[:i])
    out[o] = {'pkg': outer_pkg.get(o, ''), 'types': {}}
    for p in sorted(ps):
        k = 'enum' if (o, p) in enumhint and (o, p) not in msghint else 'message'
        # a path with children is a message
        if any(q[:len(p)] == p and len(q) > len(p) for q in ps): k = 'message'
        out[o]['types']['.'.join(p)] = {'kind': k, 'consts': sorted(consts.get((o, p), []))}
json.dump(out, open('/tmp/pc/types.json', 'w'), indent=1)
for o in out:
    print(o, out[o]['pkg'], {k: (v['kind'][0], len(v['consts'])) for k, v in out[o]['types'].items()})
