#!/usr/bin/env python3
"""Merge pieces X.N.java of one split Java class into X.java: members are joined per (nested) class,
one copy of each field / method signature / nested class, first piece wins."""
import re, sys

def skip_ws_comments(s, i):
    n = len(s)
    while i < n:
        if s[i].isspace():
            i += 1
        elif s.startswith('//', i):
            j = s.find('\n', i); i = n if j < 0 else j + 1
        elif s.startswith('/*', i):
            j = s.find('*/', i + 2); i = n if j < 0 else j + 2
        else:
            break
    return i

def scan_to(s, i, stop_chars):
    """scan from i, respecting strings/comments/brackets; stop at depth-0 char in stop_chars."""
    depth = 0
    n = len(s)
    while i < n:
        c = s[i]
        if s.startswith('//', i):
            j = s.find('\n', i); i = n if j < 0 else j + 1; continue
        if s.startswith('/*', i):
            j = s.find('*/', i + 2); i = n if j < 0 else j + 2; continue
        if c == '"' or c == "'":
            q = c; i += 1
            while i < n and s[i] != q:
                if s[i] == '\\': i += 1
                i += 1
            i += 1; continue
        if depth == 0 and c in stop_chars:
            return i
        if c in '({[':
            depth += 1
        elif c in ')}]':
            depth -= 1
        i += 1
    return i

def match_brace(s, i):
    """s[i]=='{' -> index after matching '}'"""
    depth = 0; n = len(s)
    while i < n:
        c = s[i]
        if s.startswith('//', i):
            j = s.find('\n', i); i = n if j < 0 else j + 1; continue
        if s.startswith('/*', i):
            j = s.find('*/', i + 2); i = n if j < 0 else j + 2; continue
        if c == '"' or c == "'":
            q = c; i += 1
            while i < n and s[i] != q:
                if s[i] == '\\': i += 1
                i += 1
            i += 1; continue
        if c == '{': depth += 1
        elif c == '}':
            depth -= 1
            if depth == 0: return i + 1
        i += 1
    return n

CLASS_RE = re.compile(r'\b(class|interface|enum)\s+(\w+)')

def strip_comments(t):
    t = re.sub(r'/\*.*?\*/', ' ', t, flags=re.S)
    t = re.sub(r'//[^\n]*', ' ', t)
    return t

def parse_members(s, start, end):
    """members of a class body s[start:end] (between braces). returns list of dicts"""
    out = []
    i = start
    while True:
        j = skip_ws_comments(s, i)
        if j >= end: break
        # item starts at i (keep leading comments with it)
        k = scan_to(s, j, ';{=')
        if k >= end: break
        if s[k] == '=':
            k2 = scan_to(s, k, ';')
            item_end = k2 + 1
            head = s[j:k]
            kind = 'field'
        elif s[k] == ';':
            item_end = k + 1; head = s[j:k]
            kind = 'field' if '(' not in head else 'absmethod'
            if s[j:k].strip() == '': kind = 'empty'
        else:  # '{'
            item_end = match_brace(s, k)
            head = s[j:k]
            hc = strip_comments(head)
            if CLASS_RE.search(hc) and '(' not in hc.split(CLASS_RE.search(hc).group(0))[0]:
                kind = 'class'
            elif '(' in hc:
                kind = 'method'
            else:
                kind = 'block'
        hc = ' '.join(strip_comments(head).split())
        if kind == 'class':
            m = CLASS_RE.search(hc)
            key = ('class', m.group(2))
            body_open = k
        elif kind in ('method', 'absmethod'):
            hc2 = re.sub(r'@\w+(\([^)]*\))?', '', hc)
            m = re.search(r'(\w+)\s*\((.*)\)', hc2, re.S)
            name = m.group(1) if m else hc
            params = m.group(2) if m else ''
            ptypes = []
            depth = 0; cur = ''
            for ch in params:
                if ch == '<': depth += 1
                if ch == '>': depth -= 1
                if ch == ',' and depth == 0:
                    ptypes.append(cur); cur = ''
                else:
                    cur += ch
            if cur.strip(): ptypes.append(cur)
            norm = []
            for p in ptypes:
                p = re.sub(r'\bfinal\b', '', p).strip()
                p = p.rsplit(None, 1)[0] if len(p.split()) > 1 else p
                p = re.sub(r'\s+', '', p)
                p = p.split('.')[-1] if '<' not in p else p
                norm.append(p)
            key = ('method', name, tuple(norm))
            body_open = None
        elif kind == 'field':
            hc2 = re.sub(r'@\w+(\([^)]*\))?', '', hc)
            names = re.findall(r'(\w+)\s*$', hc2.split('=')[0].strip())
            key = ('field', names[0] if names else hc2)
            body_open = None
        elif kind == 'block':
            key = ('block', 'static' if 'static' in hc else 'init', hc)
            body_open = k
        else:
            key = ('empty',)
            body_open = None
        out.append(dict(kind=kind, key=key, text=s[i:item_end], start=i, end=item_end, body_open=body_open, decl_start=j))
        i = item_end
    return out

def merge_into(base_s, base_body, pieces_bodies):
    """base_body: (s, open_idx, close_idx) ; pieces_bodies: list of (s, open, close).
    returns new text of base class body content (between braces)."""
    s, bo, bc = base_body
    members = parse_members(s, bo + 1, bc)
    result_members = [dict(m) for m in members]
    keys = {}
    for m in result_members:
        keys.setdefault(m['key'], m)
    extra_text = []
    for (ps, po, pc) in pieces_bodies:
        pm = parse_members(ps, po + 1, pc)
        for m in pm:
            if m['kind'] == 'empty': continue
            k = m['key']
            if k[0] == 'block' and k[1] == 'static':
                # keep one static block per class
                if any(x['key'][0] == 'block' and x['key'][1] == 'static' for x in result_members):
                    continue
            if k in keys:
                if m['kind'] == 'class':
                    base_m = keys[k]
                    base_m.setdefault('subpieces', []).append((ps, m['body_open'], m['end'] - 1))
                continue
            nm = dict(m); nm['foreign'] = ps
            keys[k] = nm
            result_members.append(nm)
    out = []
    for m in result_members:
        src = m.get('foreign', s)
        if m['kind'] == 'class' and m.get('subpieces'):
            # merge recursively
            body_open = m['body_open']
            close = m['end'] - 1
            inner = merge_into(src, (src, body_open, close), m['subpieces'])
            out.append(src[m['start']:body_open + 1] + inner + src[close:m['end']])
        else:
            out.append(src[m['start']:m['end']])
    tail = s[members[-1]['end']:bc] if members else s[bo + 1:bc]
    return ''.join(out) + (tail if not tail.strip() else tail) + '\n'

def top_class(s, name):
    for m in re.finditer(r'\b(class|interface|enum)\s+' + name + r'\b', s):
        o = s.find('{', m.end())
        return o, match_brace(s, o) - 1
    raise Exception('no class ' + name)

def imports(s):
    return re.findall(r'^\s*import\s+[^;]+;', s, re.M)

def main():
    base = sys.argv[1]; pieces = sys.argv[2:]
    name = re.sub(r'(\.\d+)?\.java$', '', base.split('/')[-1])
    bs = open(base).read()
    bo, bc = top_class(bs, name)
    pbs = []
    allimps = imports(bs)
    for p in pieces:
        ps = open(p).read()
        pname = re.search(r'\bclass\s+(\w+)', ps).group(1)
        po, pc = top_class(ps, pname)
        pbs.append((ps, po, pc))
        for im in imports(ps):
            if im.strip() not in [a.strip() for a in allimps]:
                allimps.append(im)
    body = merge_into(bs, (bs, bo, bc), pbs)
    new = bs[:bo + 1] + body + bs[bc:]
    # add missing imports after the last import of base
    baseimps = [a.strip() for a in imports(bs)]
    add = [a.strip() for a in allimps if a.strip() not in baseimps]
    if add:
        last = list(re.finditer(r'^\s*import\s+[^;]+;', new, re.M))
        pos = last[-1].end() if last else new.find('\n', new.find('package')) + 1
        new = new[:pos] + '\n' + '\n'.join(add) + new[pos:]
    open(base, 'w').write(new)

if __name__ == '__main__':
    main()
