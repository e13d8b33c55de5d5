#!/usr/bin/env bash
# Gathers the sources that the build compiles into target/build-src: src/main/java and every stubs/<name>/ folder
# (replacements of libraries that are not served), less the files named in tools/not-compiling.txt
# (paths relative to the project root; the list only shrinks as files come to compile).
set -euo pipefail
BASE=${1:?project basedir}
OUT=$BASE/target/build-src
rm -rf "$OUT"; mkdir -p "$OUT"
skip=$(mktemp)
grep -v '^\s*\(#\|$\)' "$BASE/tools/not-compiling.txt" 2>/dev/null | sort -u > "$skip" || true
cd "$BASE"
{ find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^src/main/java/||;s|^|src/main/java\t|'
  for d in stubs/*/; do [ -d "$d" ] || continue; find "$d" -type f \( -name '*.kt' -o -name '*.java' \) | sed "s|^$d||;s|^|${d%/}\t|"; done
} | while IFS=$'\t' read -r root rel; do
  grep -qxF "$root/$rel" "$skip" && continue
  mkdir -p "$OUT/$(dirname "$rel")"
  cp "$root/$rel" "$OUT/$rel"
done
rm -f "$skip"
echo "prepare-sources: $(find "$OUT" -type f | wc -l) source files ($(grep -v '^\s*\(#\|$\)' "$BASE/tools/not-compiling.txt" 2>/dev/null | wc -l) listed as not compiling yet)"
