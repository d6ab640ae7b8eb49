#!/usr/bin/env bash
# The error listing: compiles every Java source file of src/main/java and stubs/, the files that
# <excludes> keeps out of the build too, against the build's class path, and writes
#   target/error-listing/javac.txt   everything javac printed
#   target/error-listing/by-file.txt one line a file that has errors: error count, path
# With folders or files as arguments, only those are compiled: javac takes the rest of the sources from
# -sourcepath as it needs them (faster; errors in those it pulls in are listed too, not all of theirs).
# It never fails on a compile error. javac reports flow errors (missing return, unreported
# exception) only once no file has resolution errors, so expect a second round.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests generate-sources
out=target/error-listing
rm -rf "$out"
mkdir -p "$out/classes"
if [ $# -gt 0 ]; then
    find "$@" -name '*.java' | grep -v -E '\.[0-9]+\.java$' | sort > "$out/sources.txt"
    srcpath=(-sourcepath src/main/java:stubs:target/generated-sources/r)
else
    find src/main/java stubs target/generated-sources/r -name '*.java' | sort > "$out/sources.txt"
    srcpath=()
fi
lombok=$(tr ':' '\n' < target/classpath.txt | grep '/lombok-' | head -1)
javac -J-Xmx4g -encoding UTF-8 --release 17 -nowarn -Xmaxwarns 0 -Xmaxerrs 1000000 -implicit:none \
    -processorpath "$lombok" -d "$out/classes" "${srcpath[@]}" -cp "target/classes:$(cat target/classpath.txt)" \
    @"$out/sources.txt" > "$out/javac.txt" 2>&1 || true
grep -oE '^[^ :]+\.java:[0-9]+: error' "$out/javac.txt" | cut -d: -f1 | sort | uniq -c | sort -k2 > "$out/by-file.txt" || true
echo "error listing: $(wc -l < "$out/by-file.txt") file(s) with errors, $(grep -c ': error' "$out/javac.txt" || true) error(s); see $out/"
