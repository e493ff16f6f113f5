#!/usr/bin/env python3
"""Gradle-like resolver for AndroidX POMs (highest requested version wins, type ignored).
Reads root coordinates (g:a:v) from android-deps.txt, fetches POMs through `mvn dependency:resolve`
(batch, Maven Central only) and prints the flat closure as g:a:v:type lines (type aar|jar).
KMP root modules (whose POM depends on <a>-android / <a>-jvm) are skipped, their platform module kept."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            q = {'alpha': 0, 'beta': 1, 'rc': 2}.get(re.sub(r'\d+', '', p.lower()), 0)
            n = re.sub(r'\D', '', p); out.append((0 if q < 3 else 1, q, n.zfill(5)))
    out.append((1, 0, ''))  # release sorts after pre-release tails
    return out

def pom_path(g, a, v):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')

ALIGN_GROUPS = {'androidx.compose.ui', 'androidx.compose.foundation', 'androidx.compose.runtime', 'androidx.compose.animation',
                'androidx.compose.material3', 'androidx.lifecycle', 'androidx.activity',
                'androidx.fragment', 'androidx.savedstate', 'androidx.collection'}

def family(g, a):
    """Version-alignment family, standing in for the Gradle-metadata constraints that Maven ignores."""
    if g in ALIGN_GROUPS: return g
    if g == 'androidx.annotation': return g + ':' + a.replace('-jvm', '')
    if g == 'org.jetbrains.kotlinx': return g + ':' + '-'.join(a.split('-')[:2])
    if g == 'org.jetbrains.kotlin' and a.startswith('kotlin-stdlib'): return g + ':stdlib'
    if g == 'androidx.core' and a in ('core', 'core-ktx'): return g
    return g + ':' + a

def fetch(coords):
    missing = [c for c in coords if not os.path.isfile(pom_path(*c))]
    if not missing: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in missing)
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve'], stdout=subprocess.DEVNULL)
    if r.returncode:  # some POM is not served: fetch one by one, tolerate misses (alignment may pick another version)
        for g, a, v in missing:
            subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                           stdout=subprocess.DEVNULL)

def text(e, tag):
    x = e.find(NS + tag); return x.text.strip() if x is not None and x.text else None

def read_pom(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {'project.version': v, 'version': v, 'project.groupId': g}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for p in pe: props[p.tag.replace(NS, '')] = (p.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = text(root, 'packaging') or 'jar'
    deps = []
    de = root.find(NS + 'dependencies')
    for d in (de if de is not None else []):
        scope = text(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or text(d, 'optional') == 'true': continue
        dv = sub(text(d, 'version')) or ''
        dv = dv.strip('[]()').split(',')[0]
        if not dv or '$' in dv: continue
        deps.append((sub(text(d, 'groupId')), sub(text(d, 'artifactId')), dv))
    return packaging, deps

def main():
    roots, floor, skip = [], {}, set()
    for line in (l for f in sys.argv[1:] for l in open(f)):
        line = line.split('#')[0].strip()
        if line.startswith('bom:'):  # like Gradle's platform(): versions in its dependencyManagement act as floors
            g, a, v = line[4:].split(':'); fetch([(g, a, v)])
            for d in ET.parse(pom_path(g, a, v)).getroot().iter(NS + 'dependency'):
                floor[(text(d, 'groupId'), text(d, 'artifactId'))] = text(d, 'version')
        elif line.startswith('exclude:'): skip.add(tuple(line[8:].split(':')))  # not served: left out of the closure
        elif line: g, a, v = line.split(':')[:3]; roots.append((g, a, v))
    sel = {}
    for g, a, v in roots: sel[(g, a)] = v
    while True:
        changed, seen, queue, info = False, set(), [(g, a) for g, a, _ in roots], {}
        while queue:
            fetch([(g, a, sel[(g, a)]) for g, a in queue])
            nxt = []
            for ga in queue:
                if ga in seen: continue
                seen.add(ga)
                if not os.path.isfile(pom_path(ga[0], ga[1], sel[ga])):
                    info[ga] = ('missing', []); continue
                packaging, deps = read_pom(ga[0], ga[1], sel[ga]); info[ga] = (packaging, deps)
                for g, a, v in deps:
                    if (g, a) in skip: continue
                    if (g, a) not in sel or vkey(v) > vkey(sel[(g, a)]):
                        if (g, a) in seen: changed = True
                        sel[(g, a)] = v
                    if (g, a) not in seen: nxt.append((g, a))
            queue = list(dict.fromkeys(nxt))
        for ga, v in list(sel.items()):
            if ga in floor and vkey(floor[ga]) > vkey(v): sel[ga] = floor[ga]; changed = True
        fam = {}
        for ga, v in sel.items():
            f = family(*ga)
            if f not in fam or vkey(v) > vkey(fam[f]): fam[f] = v
        for ga, v in list(sel.items()):
            if sel[ga] != fam[family(*ga)]: sel[ga] = fam[family(*ga)]; changed = True
        if not changed: break
    bad = [f'{g}:{a}:{sel[(g, a)]}' for (g, a) in seen if info[(g, a)][0] == 'missing']
    if bad: sys.exit('POM not available: ' + ' '.join(bad))
    for ga in sorted(seen):
        packaging, deps = info[ga]
        if any(d[1] in (ga[1] + '-android', ga[1] + '-jvm') for d in deps): continue  # KMP root module
        if packaging == 'pom': continue
        print(f'{ga[0]}:{ga[1]}:{sel[ga]}:{"aar" if packaging == "aar" else "jar"}')
main()
