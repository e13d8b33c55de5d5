#!/usr/bin/env bash
# Gathers the sources that the build compiles into target/build-src: src/main/java and every stubs/<name>/ folder
# (replacements of libraries that are not served).
set -euo pipefail
BASE=${1:?project basedir}
OUT=$BASE/target/build-src
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE"
{ find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^src/main/java/||;s|^|src/main/java\t|'
  for d in stubs/*/; do [ -d "$d" ] || continue; find "$d" -type f \( -name '*.kt' -o -name '*.java' \) | sed "s|^$d||;s|^|${d%/}\t|"; done
} | while IFS=$'\t' read -r root rel; do
  mkdir -p "$OUT/$(dirname "$rel")"
  cp "$root/$rel" "$OUT/$rel"
done
echo "prepare-sources: $(find "$OUT" -type f | wc -l) source files"
