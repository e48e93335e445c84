# Makes the AARs' res/ folders readable for Debian's aapt (API 29 framework, aapt1) and lists them for the app's aapt step.
# Run after unpack-aar.xml, with the folder that holds one folder per AAR. Edits the unpacked files in place:
#   drops res folders for API 30+ (-v30 ...), expands and drops <macro> (an aapt2 feature), turns <id name=.../> and
#   <dimen>NN%</dimen> into the <item> forms aapt1 reads, drops android:lStar (API 31) and formats on android: attrs,
#   and lets layouts name ids that are declared further down (@id -> @+id).
# Writes aapt.properties: aar.res.args (-S per AAR, material first so that it overrides appcompat as in Gradle).
import os, re, shutil, sys

root = os.path.abspath(sys.argv[1])
res_dirs = []
for aar in sorted(os.listdir(root)):
    res = os.path.join(root, aar, 'res')
    if os.path.isdir(res):
        res_dirs.append(res)
for res in res_dirs:
    for dp, dns, fns in os.walk(res):
        for dn in list(dns):
            m = re.search(r'-v(\d+)$', dn)
            if m and int(m.group(1)) > 29:
                shutil.rmtree(os.path.join(dp, dn))
                dns.remove(dn)
files = [os.path.join(dp, fn) for res in res_dirs for dp, _, fns in os.walk(res) for fn in fns if fn.endswith('.xml')]
macros = {}
for p in files:
    if os.sep + 'values' in p:
        for m in re.finditer(r'<macro\s+name="(\w+)"\s*>(.*?)</macro>', open(p, encoding='utf-8').read(), re.S):
            macros[m.group(1)] = m.group(2).strip()


def expand(text, depth=0):
    return re.sub(r'@macro/(\w+)', lambda m: expand(macros[m.group(1)], depth + 1) if depth < 5 else m.group(0), text)


for p in files:
    s = open(p, encoding='utf-8').read()
    o = s
    if os.sep + 'values' in p:
        s = re.sub(r'\s*<macro\b[^>]*/>', '', s)
        s = re.sub(r'\s*<macro\b[^>]*>.*?</macro>', '', s, flags=re.S)
        s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
        s = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
        s = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr format="\w+" name="(android:\w+)"\s*/>', r'<attr name="\1"/>', s)
    else:
        s = s.replace('"@id/', '"@+id/')
    s = expand(s)
    if s != o:
        open(p, 'w', encoding='utf-8').write(s)
res_dirs.sort(key=lambda r: 0 if '/com.google.android.material.' in r or '/material-' in r else 1)
with open(os.path.join(root, 'aapt.properties'), 'w') as f:
    f.write('aar.res.args=' + ' '.join('-S ' + r for r in res_dirs) + '\n')
