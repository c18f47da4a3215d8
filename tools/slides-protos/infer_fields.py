#!/usr/bin/env python3
"""from javac member errors on generated types, add fields to fields.json with types guessed from the call sites"""
import re, json, sys, collections, os
lines = open(sys.argv[1]).read().split('\n')
types = json.load(open('/tmp/pc/types.json'))
try: fields = json.load(open('/tmp/pc/fields.json'))
except Exception: fields = {}
over = json.load(open('/tmp/pc/override.json')) if os.path.exists('/tmp/pc/override.json') else {}
simple = {}
for o, d in types.items():
    for p, i in d['types'].items():
        simple.setdefault(p.split('.')[-1], []).append((o, p))
# known message/enum classes in tree: simple name -> qualified (Outer.Name)
known = {}
sys.path.insert(0, '/tmp/pc')
from javamerge import parse_members
ROOT = '/work/wt/slides/src/main/java'
gen = set(types)
def walk(s, bo, bc, path, o):
    for m in parse_members(s, bo + 1, bc):
        if m['kind'] == 'class':
            mm = re.search(r'\b(class|enum)\s+(\w+)', re.sub(r'/\*.*?\*/|//[^\n]*', '', s[m['decl_start']:m['body_open']], flags=re.S))
            if not mm: continue
            np = path + [mm.group(2)]
            if not mm.group(2).endswith('OrBuilder') and mm.group(2) != 'Builder':
                known.setdefault(mm.group(2).lower(), o + '.' + '.'.join(np))
            walk(s, m['body_open'], m['end'] - 1, np, o)
for root, ds, fs in os.walk(ROOT):
    for f in fs:
        if f.endswith('Protos.java') and f.count('.') == 1 and f[:-5] not in gen:
            s = open(os.path.join(root, f), errors='ignore').read()
            o = f[:-5]
            mm = re.search(r'class\s+' + o + r'\b[^{]*\{', s)
            if not mm: continue
            from javamerge import match_brace
            bo = mm.end() - 1
            walk(s, bo, match_brace(s, bo) - 1, [], o)
for o, d in types.items():
    for p in d['types']:
        known.setdefault(p.split('.')[-1].lower(), o + '.' + p)
NAMEMAP = {'pos': 'PositionProtos.Position', 'dim': 'DimensionProtos.Dimension', 'color': 'ColorProtos.Color',
           'fill': 'FillProtos.Fill', 'solid': 'SolidFillProtos.SolidFill', 'geom': 'ShapeGeometryProtos.ShapeGeometry',
           'stroke': 'StrokeProtos.Stroke', 'props': 'PropertiesProtos.Properties', 'locks': 'LocksProtos.Locks',
           'url': 'URLProtos.URL', 'transform': 'TransformProtos.Transform', 'textBody': 'TextBodyProtos.TextBody',
           'effects': 'EffectsProtos.Effects', 'time': 'TimeProtos.Time', 'tweaks': 'ColorTweaksProtos.ColorTweaks',
           'margin': 'MarginProtos.Margin', 'style': None}
FLOATN = re.compile(r'^(left|top|width|height|x|y|angle|rotate|rotation|radius|alpha|size|scale|start|end|st|brightness|contrast|value|indent|sx|sy|offset\w*|distance|spacing|.*Width|.*Height|.*Size|.*Angle)$', re.I)
BOOLN = re.compile(r'^(is\w+|flip\w*|hidden|visible|bold|italic|auto\w*|show\w*|no\w+|use\w+|enable\w*|ignore\w*|animShape|locked|enabled)$')
INTN = re.compile(r'^(level|index|count|startat|span|\w+Index|\w+Count|number|order|idx|col|row|zIndex)$')
STRN = re.compile(r'^(id|name|\w+Id|\w+Name|text|url|suffix|prefix|src|key|\w+Url|\w+Key|type?Name|title|\w+Text|font|value\w*|ref\w*|relId|link|path|data)$')
def lower1(s): return s[0].lower() + s[1:]
def guess(member, tclass, srcs):
    m = re.match(r'(get|has|set|add|clear)(\w+?)(List|Count|Builder|OrBuilder|Bytes)?$', member)
    if not m: return None
    name = lower1(m.group(2)); suf = m.group(3)
    rep = suf in ('List', 'Count')
    call = member
    typ = None
    for src in srcs:
        # declared LHS: T x = ... .getName();
        mm = re.search(r'(?:^|[\s(])((?:[A-Z]\w*\.)*[A-Z]\w*)(?:<([\w.]+)>)?\s+\w+\s*=\s*[^;=]*\.' + call + r'\((\d*|\w+)?\)\s*;', src)
        if mm:
            t = mm.group(1)
            if t == 'List' and mm.group(2): typ = mm.group(2); rep = True
            elif t in ('String',): typ = 'string'
            elif t not in ('List', 'Object', 'Paint', 'PointF', 'Bitmap', 'ColorMatrix'): typ = t
        mm = re.search(r'for\s*\(\s*((?:[A-Z]\w*\.)*[A-Z]\w*)\s+\w+\s*:\s*[^)]*\.' + call + r'\(\)', src)
        if mm: typ = mm.group(1); rep = True
        mm = re.search(r'\b(float|int|boolean|double|long)\s+\w+\s*=\s*[^;]*\.' + call + r'\(\)\s*;', src)
        if mm and not typ: typ = {'float': 'float', 'int': 'int32', 'boolean': 'bool', 'double': 'float', 'long': 'int64'}[mm.group(1)]
        mm = re.search(r'\.' + call + r'\(\)\s*[!=]=\s*((?:Fields|\w+Protos)(?:\.[A-Z]\w*)+)\.[A-Z][A-Z0-9_]*\b', src) or \
             re.search(r'((?:Fields|\w+Protos)(?:\.[A-Z]\w*)+)\.[A-Z][A-Z0-9_]*\s*[!=]=\s*[^;]*\.' + call + r'\(\)', src)
        if mm and not typ: typ = mm.group(1)
        if re.search(r'\.' + call + r'\(\)\s*\.\s*(equals|contains|length|isEmpty|startsWith|split|trim|endsWith)\(', src) and not typ: typ = 'string'
        if re.search(r'\.' + call + r'\(\)\s*\.get\w+\(', src) and not typ: typ = 'MSG'
        if re.search(r'switch\s*\([^)]*\.' + call + r'\(\)\)', src) and not typ: typ = 'ENUM'
        if typ: break
    if name in NAMEMAP and NAMEMAP[name] and (typ in (None, 'MSG')): typ = NAMEMAP[name]
    if typ in (None, 'MSG', 'ENUM'):
        cn = name[0].upper() + name[1:]
        if cn.lower() in known: typ = known[cn.lower()]
        elif typ in ('MSG', 'ENUM'): typ = None
    if typ is None:
        if BOOLN.match(name) or m.group(1) == 'is': typ = 'bool'
        elif INTN.match(name): typ = 'int32'
        elif STRN.match(name): typ = 'string'
        elif FLOATN.match(name): typ = 'float'
        else: typ = 'string'
    # qualify simple class names
    if typ not in ('int32', 'int64', 'float', 'double', 'bool', 'string', 'bytes'):
        parts = typ.split('.')
        if not (parts[0].endswith('Protos') or parts[0] == 'Fields'):
            if parts[-1].lower() in known: typ = known[parts[-1].lower()]
            else: typ = 'string'
    return name, typ, rep

added = 0
seen = collections.defaultdict(set)
for i, l in enumerate(lines):
    if 'error: cannot find symbol' not in l: continue
    sym = lines[i + 3].strip(); loc = lines[i + 4].strip()
    if 'method' not in sym: continue
    member = sym.split('method', 1)[1].strip().split('(')[0]
    m = re.search(r'(?:of type|class|interface) ([\w.<>]+)$', loc)
    if not m: continue
    t = re.sub(r'<.*', '', m.group(1)).split('.')
    if t[-1] == 'Builder' and len(t) > 1: t = t[:-1]
    tn = t[-1]
    if tn.endswith('OrBuilder'): tn = tn[:-9]
    if tn not in simple: continue
    o, p = simple[tn][0]
    key = o + '.' + p
    srcs = [lines[i + 1]]
    g = guess(member, key, srcs)
    if not g: continue
    name, typ, rep = g
    ov = over.get(key + '.' + name)
    if ov:
        typ = ov.get('type', typ); rep = ov.get('rep', rep)
    fl = fields.setdefault(key, [])
    if any(f['name'] == name for f in fl): continue
    fl.append({'name': name, 'type': typ, 'label': 'repeated' if rep else 'optional'})
    added += 1
    print('  +', key, name, typ, 'rep' if rep else '')
json.dump(fields, open('/tmp/pc/fields.json', 'w'), indent=1)
print('added', added)
