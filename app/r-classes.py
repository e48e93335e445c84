# Writes the R classes from the R.txt that aapt made for the app with the AARs' resources:
#   the app's package and the --extra-packages ones get every symbol (as aapt's own R.java would),
#   each AAR's package gets the symbols that its R.txt lists, with the app's values (as Gradle does).
#   (r.extra.packages and the app's package come first, so they see none of the index fallbacks below.)
# Usage: r-classes.py R.txt aar-folder out-folder pkg[:pkg...]
import collections, os, re, sys

rtxt, aar_root, out, pkgs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4].split(':')
values = collections.OrderedDict()
for line in open(rtxt):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (kind, value)

wanted = collections.defaultdict(set)
for p in pkgs:
    wanted[p] = None
for aar in sorted(os.listdir(aar_root)):
    folder = os.path.join(aar_root, aar)
    manifest, symbols = os.path.join(folder, 'AndroidManifest.xml'), os.path.join(folder, 'R.txt')
    if not (os.path.isfile(manifest) and os.path.isfile(symbols)):
        continue
    pkg = re.search(r'package="([\w.]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if wanted.get(pkg, set()) is None:
        continue
    for line in open(symbols):
        parts = line.split(' ')
        if len(parts) >= 3:
            wanted[pkg].add((parts[1], parts[2]))
            # an index of an API 30+ framework attribute that aapt dropped (ColorStateListItem_android_lStar)
            # reads the library's own attribute of the same name where the styleable has one
            m = re.match(r'(\w+)_android_(\w+)$', parts[2])
            if parts[1] == 'styleable' and m and ('styleable', parts[2]) not in values \
                    and ('styleable', m.group(1) + '_' + m.group(2)) in values:
                values[('styleable', parts[2])] = values[('styleable', m.group(1) + '_' + m.group(2))]

for pkg, names in wanted.items():
    by_type = collections.OrderedDict()
    for (typ, name), (kind, value) in values.items():
        if names is None or (typ, name) in names:
            by_type.setdefault(typ, []).append('        public static final %s %s = %s;' % (kind, name, value))
    if names is not None and not by_type:
        continue
    lines = ['/* Made by app/r-classes.py from aapt\'s R.txt. */', 'package %s;' % pkg, '', 'public final class R {']
    for typ, fields in by_type.items():
        lines += ['    public static final class %s {' % typ] + fields + ['    }']
    lines.append('}')
    folder = os.path.join(out, *pkg.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')
