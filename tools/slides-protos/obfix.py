#!/usr/bin/env python3
"""error-driven mend of obfuscated protobuf runtime member names (javac 'cannot find symbol')."""
import re, sys, collections
SFB = {('b',0):'build',('c',0):'clear',('d',0):'dispose',('e',0):'getBuilder',('f',0):'getMessage',('g',0):'getMessageOrBuilder',
       ('h',1):'mergeFrom',('j',1):'setMessage',('mergeMessage',1):'mergeFrom'}
RFB = {('b',1):'addAllMessages',('c',2):'addBuilder',('d',1):'addBuilder',('e',2):'addMessage',('f',1):'addMessage',('g',0):'build',
       ('h',0):'clear',('i',0):'dispose',('l',1):'getBuilder',('m',0):'getBuilderList',('n',0):'getCount',('o',1):'getMessage',
       ('q',0):'getMessageList',('r',1):'getMessageOrBuilder',('s',0):'getMessageOrBuilderList',('u',0):'isEmpty',('w',1):'remove',
       ('x',2):'setMessage',('getBuilders',0):'getBuilderList'}
COS_STATIC = {('A',2):'computeMessageSize',('b',2):'computeBoolSize',('e',2):'computeBytesSize',('i',2):'computeEnumSize',
       ('o',2):'computeFloatSize',('s',2):'computeInt32Size',('t',1):'computeInt32SizeNoTag',('f',1):'computeBytesSizeNoTag'}
COS = {('Y',2):'writeBool',('b0',2):'writeBytes',('f0',2):'writeEnum',('l0',2):'writeFloat',('p0',2):'writeInt32',('t0',2):'writeMessage'}
CIS = {('M',0):'readTag',('C',0):'readRawVarint32',('l',1):'pushLimit',('k',1):'popLimit',('e',0):'getBytesUntilLimit',('m',0):'readBool',
       ('n',0):'readBytes',('p',0):'readEnum',('s',0):'readFloat',('u',0):'readInt32',('w',2):'readMessage'}
UFS_STATIC = {('c',0):'getDefaultInstance',('f',0):'newBuilder'}
UFSB = {('q',2):'mergeVarintField',('addVarintField',2):'mergeVarintField',('build_2',0):'build'}
BS = {('m',0):'isValidUtf8',('v',0):'toStringUtf8'}
BS_STATIC = {('i',1):'copyFromUtf8'}
LSL = {('c',0):'getUnmodifiableView',('o',1):'add',('u',1):'getByteString'}
EVD = {('l',0):'getIndex',('j',0):'getIndex',('m',0):'getType',('k',0):'getType',('getEnumDescriptor',0):'getType'}
FD = {('p',0):'getMessageTypes',('o',0):'getEnumTypes',('t',3):'internalBuildGeneratedFileFrom',('internalBuildFrom',3):'internalBuildGeneratedFileFrom'}
DESC = {('s',0):'getNestedTypes',('p',0):'getEnumTypes'}
FAT = {('e',2):'ensureFieldAccessorsInitialized'}
IPBE = {('a',0):'getUnfinishedMessage',('j',1):'setUnfinishedMessage'}

def nargs(sig):
    inner = sig[sig.index('(')+1:-1]
    if not inner: return 0
    d=0;n=1
    for ch in inner:
        if ch=='<': d+=1
        elif ch=='>': d-=1
        elif ch==',' and d==0: n+=1
    return n

def table_for(loc, src_line, name, col):
    t = loc
    if 'SingleFieldBuilder' in t: return SFB
    if 'RepeatedFieldBuilder' in t: return RFB
    if 'class CodedOutputStream' in t: return COS_STATIC
    if 'CodedOutputStream' in t: return COS
    if 'CodedInputStream' in t: return CIS
    if 'class UnknownFieldSet' in t: return UFS_STATIC
    if t.endswith('of type Builder') or 'UnknownFieldSet.Builder' in t: return UFSB
    if 'class ByteString' in t: return BS_STATIC
    if 'ByteString' in t: return BS
    if 'LazyStringList' in t: return LSL
    if 'EnumValueDescriptor' in t: return EVD
    if 'FileDescriptor' in t: return FD
    if 'of type Descriptor' in t: return DESC
    if 'FieldAccessorTable' in t: return FAT
    if t.endswith('class Descriptor'): return DESC
    if t.endswith('class EnumDescriptor'): return {('n',0):'getValues',('l',0):'getValues'}
    if 'InvalidProtocolBufferException' in t: return IPBE
    # own class: descriptor chains
    before = src_line[:col]
    if name in ('n','l') and re.search(r'getDescriptor\(\)\s*\.$', before): return {('n',0):'getValues',('l',0):'getValues'}
    if name == 'p' and re.search(r'getDescriptor\(\)\s*\.$', before):
        if re.search(r'\w+\.getDescriptor\(\)\s*\.$', before) and 'EnumDescriptor' in src_line: return {('p',0):'getEnumTypes'}
        if 'EnumDescriptor' in src_line: return {('p',0):'getEnumTypes'}
        return {('p',0):'getMessageTypes'}
    if name == 'o' and re.search(r'getDescriptor\(\)\s*\.$', before): return {('o',0):'getEnumTypes'}
    if name == 'j' and 'InvalidProtocolBufferException' in src_line: return IPBE
    return None

def run(errfile):
    lines = open(errfile).read().split('\n')
    fixes = collections.defaultdict(list)
    unknown = collections.Counter()
    for i, l in enumerate(lines):
        m = re.match(r'(.*?\.java):(\d+): error: cannot find symbol', l)
        if not m: continue
        src = lines[i+1]; caret = lines[i+2]; sym = lines[i+3].strip(); loc = lines[i+4].strip() if i+4 < len(lines) else ''
        if not sym.startswith('symbol:   method'): continue
        sig = sym.split('method',1)[1].strip()
        name = re.sub(r'^<[^>]*>', '', sig.split('(')[0])
        name = sig.split('(')[0]; name = re.sub(r'^<.*>', '', name)
        col = caret.index('^') if '^' in caret else 0
        tab = table_for(loc, src, name, col)
        key = (name, nargs(sig))
        if tab is None or key not in tab:
            unknown[(loc, sig)] += 1; continue
        fixes[m.group(1)].append((int(m.group(2)), col, name, tab[key], src))
    nfix = 0
    for f, fl in fixes.items():
        flines = open(f).read().split('\n')
        for (ln, col, name, real, src) in sorted(fl, key=lambda x: (x[0], -x[1])):
            L = flines[ln-1]
            # javac prints the line with tabs kept; find the occurrence of .name( or name( nearest col
            cands = [mm.start(1) for mm in re.finditer(r'(?:\.|\b)(?:<\w+>)?(' + re.escape(name) + r')\s*\(', L)]
            if not cands: continue
            p = min(cands, key=lambda c: abs(c - col))
            flines[ln-1] = L[:p] + real + L[p+len(name):]
            nfix += 1
        open(f, 'w').write('\n'.join(flines))
    print('fixed', nfix)
    for (loc, sig), c in unknown.most_common(60):
        print('  unk', c, loc, sig)

run(sys.argv[1])
