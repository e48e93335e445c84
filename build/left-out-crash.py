#!/usr/bin/env python3
"""Kotlin's K1 front end crashes (UpperBoundChecker, IndexOutOfBounds) instead of reporting an error when a class's
supertype is a typealias whose type arguments name a class that is not in the build. The crash names no file, so this
prints the Kotlin files of the build whose supertypes pass a typealias such an argument: a class declared only in files
on the list, or an import of the app's own that no file declares. Usage: left-out-crash.py LIST"""
import os, re, sys
root = 'src/main/java'
listed = set(l.strip() for l in open(sys.argv[1]) if l.strip())
decl = {}      # simple name -> files that declare it
pkgs = set()
texts = {}
for base in (root, 'stubs'):
    for d, _, fs in os.walk(base):
        for f in fs:
            if not f.endswith(('.kt', '.java')): continue
            p = os.path.join(d, f); rel = os.path.relpath(p, root) if base == root else None
            t = open(p, encoding='utf-8', errors='replace').read()
            if rel: texts[rel] = t
            m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
            if m and base == root: pkgs.add(m.group(1))
            for n in re.findall(r'\b(?:class|interface|object|typealias)\s+(\w+)', t):
                decl.setdefault(n, set()).add(rel or p)
aliases = set()
for d, _, fs in os.walk('stubs'):
    for f in fs:
        if f.endswith('.kt'):
            aliases |= set(re.findall(r'^\s*typealias\s+(\w+)\s*<', open(os.path.join(d, f)).read(), re.M))
def lost(name, imports):
    files = decl.get(name)
    if files: return all(f in listed for f in files)
    imp = imports.get(name)
    return bool(imp) and imp.rsplit('.', 1)[0] in pkgs
for rel, t in texts.items():
    if rel in listed or not rel.endswith('.kt'): continue
    imports = {i.rsplit('.', 1)[-1]: i for i in re.findall(r'^\s*import\s+([\w.]+)', t, re.M)}
    for m in re.finditer(r'\b(?:class|object)\s+\w+[^{=]*?\)?\s*:\s*([^{]*)', t):
        sup = m.group(1)
        for a in re.finditer(r'(?:[\w.]*\.)?(\w+)\s*<', sup):
            if a.group(1) not in aliases: continue
            args = sup[a.end():]
            if any(lost(n, imports) for n in re.findall(r'\b([A-Z]\w*)', args)):
                print(rel); break
        else: continue
        break
