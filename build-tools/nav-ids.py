#!/usr/bin/env python3
"""Navigation ids that the code uses and src/main/res/xml/nav_graph.xml lacks, with the files that use them.

Ids the code uses for navigation: every R.id.action_global_*, R.id.global_action_*, R.id.<from>_to_<to>
(a camel-case screen name after "_to_") and R.id.action_*_self in src/main/java, and every R.id.X
passed to navigate*(...), navigatePop(...), setDestination(...), getBackStackEntry(...) and
popBackStack(...), or returned by an int get*Navigation*/get*Destination* method (the notification
handlers). An id counts as defined when the graph holds an action or a destination with it.

The README's navigation section lists the ids that stay plain (no first-commit screen for them);
the script exits 1 when a lacking id is not one of those.
"""
import os
import re
import sys

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
NAV_NAME = re.compile(r'^(action_global_\w+|global_action_\w+|\w*[a-z]_to_[a-z][A-Za-z0-9]*[A-Z][A-Za-z0-9]*|action_\w+_self)$')
CALL = re.compile(r'\b(navigate\w*|setDestination|getBackStackEntry|popBackStack)\s*\(')
NAV_METHOD = re.compile(r'\bint\s+get\w*(Navigation|Destination)\w*\s*\([^)]*\)[^{;]*\{')
# the nav host's own id, named in findNavController(activity, R.id.nav_host_fragment)
HOST_LOOKUP = re.compile(r'(findNavController|findFragmentById)\s*\([^()]*\)')


def balanced(text, start, open_char, close_char):
    depth, i = 1, start
    while i < len(text) and depth:
        depth += (text[i] == open_char) - (text[i] == close_char)
        i += 1
    return text[start:i]


def used_ids():
    ids = {}
    for folder, _, files in os.walk(os.path.join(ROOT, 'src/main/java')):
        for name in files:
            if not name.endswith(('.java', '.kt')):
                continue
            path = os.path.join(folder, name)
            with open(path, encoding='utf-8', errors='replace') as f:
                text = HOST_LOOKUP.sub('', f.read())
            found = {m.group(1) for m in re.finditer(r'R\.id\.(\w+)', text) if NAV_NAME.match(m.group(1))}
            for m in CALL.finditer(text):
                found.update(re.findall(r'R\.id\.(\w+)', balanced(text, m.end(), '(', ')')))
            for m in NAV_METHOD.finditer(text):
                found.update(re.findall(r'R\.id\.(\w+)', balanced(text, m.end(), '{', '}')))
            for i in found:
                ids.setdefault(i, set()).add(os.path.relpath(path, os.path.join(ROOT, 'src/main/java')))
    return ids


def main():
    with open(os.path.join(ROOT, 'src/main/res/xml/nav_graph.xml'), encoding='utf-8') as f:
        graph = set(re.findall(r'android:id="@\+?id/(\w+)"', f.read()))
    with open(os.path.join(ROOT, 'README.md'), encoding='utf-8') as f:
        readme = f.read()
    section = re.search(r'^## Navigation\n(.*?)(?=^## )', readme, re.S | re.M)
    plain = set(re.findall(r'`(\w+)`', section.group(1))) if section else set()
    ids = used_ids()
    lacking = sorted(i for i in ids if i not in graph)
    unlisted = [i for i in lacking if i not in plain]
    for i in lacking:
        print(('  ' if i in plain else '! ') + i + '  ' + ' '.join(sorted(ids[i])))
    print(f'{len(ids)} navigation ids used, {len(lacking)} not in the graph, {len(unlisted)} of them not listed in the README')
    return 1 if unlisted else 0


if __name__ == '__main__':
    sys.exit(main())
