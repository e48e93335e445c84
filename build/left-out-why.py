#!/usr/bin/env python3
"""Writes build/left-out-why.txt: for each file on build/left-out.txt, why it can't compile yet.
Usage: build/left-out-why.py KOTLIN_LOG JAVAC_LOG
  KOTLIN_LOG: a whole-tree compile (every file in: -Dapp.excludes=an empty file); Kotlin names its own errors.
  JAVAC_LOG:  each listed Java file compiled alone against the build's classes, e.g.
              for f in $(grep java$ build/left-out.txt); do javac -proc:none -implicit:none -d /tmp/j \
                -cp app/target/classes:DEPENDENCY_JARS src/main/java/$f; done 2>&1
A file without errors of its own is out because it uses a file that is out (found by the names it imports or
shares a package with). A file that already has a line keeps it (the first error with the reason it stays out,
written by hand); delete a line to have it made anew."""
import os, re, sys, collections
root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
src = os.path.join(root, 'src/main/java')
out = open(os.path.join(root, 'build/left-out.txt')).read().split()
own = collections.OrderedDict()
for line in open(sys.argv[1], errors='replace'):
    m = re.match(r'^\[ERROR\] file://\S*app-src/(\S+?\.kt):(\d+):\d+ (.*)', line)
    if m and m.group(1) not in own:
        own[m.group(1)] = 'line %s: %s' % (m.group(2), m.group(3)[:140])
lines = open(sys.argv[2], errors='replace').read().split('\n')
for i, line in enumerate(lines):
    m = re.match(r'^(?:\S*app-src/|src/main/java/)(\S+?\.java):(\d+): error: (.*)', line)
    if m and m.group(1) not in own:
        sym = lines[i + 3].strip() if i + 3 < len(lines) and 'symbol' in lines[i + 3] else ''
        own[m.group(1)] = 'line %s: %s %s' % (m.group(2), m.group(3)[:120], sym)
# names each file declares, by package
decl, pkg, text = collections.defaultdict(set), {}, {}
for f in out:
    p = os.path.join(src, f)
    if not os.path.exists(p): continue
    t = text[f] = open(p, errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M); pkg[f] = m.group(1) if m else ''
    for n in set(re.findall(r'\b(?:class|interface|object|typealias|fun|val|var|enum)\s+`?(\w+)', t)) | {os.path.basename(f).split('.')[0]}:
        decl[pkg[f] + '.' + n].add(f)
def uses(f):
    t, found = text.get(f, ''), []
    toks = set(re.findall(r'\b\w+\b', t))
    for m in re.finditer(r'^\s*import\s+(?:static\s+)?([\w.]+)', t, re.M):
        q = m.group(1)
        while q and q not in decl: q = q.rpartition('.')[0]
        found += [d for d in decl.get(q, ()) if d != f]
    for q, fs in decl.items():
        if q.rpartition('.')[0] == pkg.get(f) and q.rpartition('.')[2] in toks:
            found += [d for d in fs if d != f]
    return sorted(set(found), key=lambda d: (d not in own, d))
why = os.path.join(root, 'build/left-out-why.txt')
kept = dict(l.rstrip('\n').split('\t', 1) for l in open(why) if '\t' in l) if os.path.exists(why) else {}
with open(why, 'w') as w:
    w.write('# Why each file on build/left-out.txt stays out (made by build/left-out-why.py from a whole-tree compile).\n')
    for f in out:
        if f in kept: w.write('%s\t%s\n' % (f, kept[f])); continue
        u = uses(f)
        # javac saw no Kotlin classes, so a Java file that uses files still out is out for them
        if f in own and not (f.endswith('.java') and u): w.write('%s\t%s\n' % (f, own[f]))
        elif u: w.write('%s\tuses %s (off the build)\n' % (f, ', '.join(u[:3])))
        else: w.write('%s\tno error of its own in the logs: find its first error and reason by hand\n' % f)
