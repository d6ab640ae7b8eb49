#!/usr/bin/env python3
"""Ids that the code looks up and the layouts it inflates lack.

For each class in src/main/java (and each of its *_ViewBinding / *BindingImpl companions) the layouts it
inflates are the R.layout.X it names and the layouts of the data-binding classes it uses (FooBarBinding ->
foo_bar); a layout's ids include those of the layouts it includes. An id the class looks up
(findViewById(R.id.X), @BindView(R.id.X), Utils.findRequiredView*(.., R.id.X, ..), a BindingImpl's
sViewsWithIds) that none of its layouts holds is printed as `class  id  layouts`. A class that inflates no
layout (a holder or a view handed a tree) is left out; a subclass checks against its superclasses' layouts and a
base class against its subclasses' layouts; a menu's action layouts count for the class that names the menu. An id
in REVIEWED (looked up on another tree: the activity's, a library view's own, a view the class is handed) is left out.
Exit 1 when something is printed.
Run from the project's root: python3 build-tools/layout-ids.py [-v]
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
RES = os.path.join(ROOT, 'src/main/res')
A = '{http://schemas.android.com/apk/res/android}'


def layouts():
    own = {}
    for folder in sorted(os.listdir(RES)):
        if not folder.startswith('layout'):
            continue
        for name in os.listdir(os.path.join(RES, folder)):
            if not name.endswith('.xml'):
                continue
            tree = ET.parse(os.path.join(RES, folder, name)).getroot()
            ids, incs = set(), []
            for el in tree.iter():
                vid = el.get(A + 'id')
                if vid and '/' in vid:
                    ids.add(vid.split('/')[-1])
                if el.tag == 'include':
                    incs.append(el.get('layout', '').split('/')[-1])
            entry = own.setdefault(name[:-4], (set(), []))
            entry[0].update(ids)
            entry[1].extend(incs)
    full = {}

    def ids_of(name, seen=()):
        if name in full:
            return full[name]
        if name not in own or name in seen:
            return set()
        ids = set(own[name][0])
        for inc in own[name][1]:
            ids |= ids_of(inc, seen + (name,))
        full[name] = ids
        return ids
    for name in own:
        ids_of(name)
    return full


def snake(binding):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', binding).lower()


LOOKUP = [re.compile(p) for p in (
    r'findViewById\(\s*R\.id\.(\w+)\s*\)',
    r'@BindView\(\s*R\.id\.(\w+)\s*\)',
    r'Utils\.find(?:Required|Optional)View\w*\(\s*\w+\s*,\s*R\.id\.(\w+)',
    r'sViewsWithIds\.put\(\s*R\.id\.(\w+)\s*,')]


# class -> ids it looks up on a tree other than its layouts' (checked by hand; see the reason)
REVIEWED = {
    'UpiIntentFlowFragment': {'home_drawer_layout'},  # activity.findViewById: the home activity's tree
    'TaxiLiveRidePayView': {'home_drawer_layout'},  # activity.findViewById: the home activity's tree
    'InviteContactsActivityReferral': {'search_button'},  # appcompat SearchView's own child
    'InviteUsersAndGroupsFragment': {'search_button'},  # appcompat SearchView's own child
    'QuickRideModalDialog': {'design_bottom_sheet'},  # material BottomSheetDialog's own frame
    'TaxiPoolModalDialog': {'design_bottom_sheet'},  # material BottomSheetDialog's own frame
    'FiltersFragment': {'tv_filter_count'},  # the filter tab's custom view (notification_badge)
    'FilterSortClickListener': {'filter_and_sort_floating_layout', 'multi_invite_layout'},  # the fragment's tree
    'InviteMatchedUsersFragment': {'filter_dialog'},  # revealFilterDialog is handed the filter sheet's view
    'OutstaionInclusionExclusionView': {'collapse_info', 'expand_info', 'pager', 'tab_layout'},  # children in its parents' layouts
    'OutstaionInclusionExclusionView_ViewBinding': {'collapse_info', 'expand_info', 'pager', 'tab_layout'},
    'CallbackDispatcher3': {'new_route_found_view_lyt'},  # NewRouteFoundView's tree (the trip report)
    'ClickRouter': {'fare_breakup_layout'},  # the taxi trip report's tree
    'MultiActionClickListener2': {'verify_profile_layout'},  # VerifyOrganisationFragment's tree
}


def action_layouts(text):
    names = set()
    for menu in set(re.findall(r'R\.menu\.(\w+)', text)):
        path = os.path.join(RES, 'menu', menu + '.xml')
        if os.path.exists(path):
            with open(path, encoding='utf-8') as f:
                names |= {m.split('/')[-1] for m in re.findall(r'actionLayout="([^"]+)"', f.read())}
    return names


def main():
    verbose = '-v' in sys.argv
    lay = layouts()
    src = os.path.join(ROOT, 'src/main/java')
    texts = {}
    for folder, _, files in os.walk(src):
        for name in files:
            if name.endswith('.java'):
                with open(os.path.join(folder, name), encoding='utf-8', errors='replace') as f:
                    texts[os.path.join(folder, name)] = f.read()
    # a companion (Foo_ViewBinding, FooBindingImpl) checks against its class's layouts
    by_class = {os.path.basename(p)[:-5]: p for p in texts}
    supers = {}
    for path, text in texts.items():
        m = re.search(r'\bclass\s+%s\b[^{]*?\bextends\s+([\w.]+)' % re.escape(os.path.basename(path)[:-5]), text)
        if m:
            supers[path] = by_class.get(m.group(1).split('.')[-1])
    subs = {}
    for path, parent in supers.items():
        if parent:
            subs.setdefault(parent, []).append(path)
    missing = 0
    for path, text in sorted(texts.items()):
        cls = os.path.basename(path)[:-5]
        names = set(re.findall(r'R\.layout\.(\w+)', text))
        parent, seen = supers.get(path), set()
        while parent and parent not in seen:
            seen.add(parent)
            names |= set(re.findall(r'R\.layout\.(\w+)', texts[parent]))
            names |= {snake(b[:-7]) for b in re.findall(r'\b([A-Z]\w*Binding)\b', texts[parent])}
            parent = supers.get(parent)
        todo, seen = list(subs.get(path, ())), set()
        while todo:
            sub = todo.pop()
            if sub in seen:
                continue
            seen.add(sub)
            names |= set(re.findall(r'R\.layout\.(\w+)', texts[sub]))
            names |= {snake(b[:-7]) for b in re.findall(r'\b([A-Z]\w*Binding)\b', texts[sub])}
            todo.extend(subs.get(sub, ()))
        names |= action_layouts(text)
        owner = None
        if cls.endswith('_ViewBinding'):
            owner = by_class.get(cls[:-len('_ViewBinding')])
        elif cls.endswith('BindingImpl'):
            names.add(snake(cls[:-len('BindingImpl')]))
        if owner:
            names |= set(re.findall(r'R\.layout\.(\w+)', texts[owner]))
            names |= {snake(b[:-7]) for b in re.findall(r'\b([A-Z]\w*Binding)\b', texts[owner])}
        names |= {snake(b[:-7]) for b in re.findall(r'\b([A-Z]\w*Binding)\b', text)}
        names = {n for n in names if n in lay}
        if not names:
            continue
        looked = set()
        for pat in LOOKUP:
            looked.update(pat.findall(text))
        have = set().union(*(lay[n] for n in names))
        lacking = sorted(i for i in looked if i not in have and i not in REVIEWED.get(cls, ()))
        for i in lacking:
            missing += 1
            print(os.path.relpath(path, src), i, ','.join(sorted(names)) if verbose else '')
    print('ids lacking:', missing, file=sys.stderr)
    return 1 if missing else 0


if __name__ == '__main__':
    sys.exit(main())
