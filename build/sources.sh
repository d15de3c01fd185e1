#!/bin/bash
# Lays the sources that the build compiles into target/src as links: src/main/java and stubs/,
# less the files and folders that build/excluded.txt keeps out of the build (see README).
# Usage: build/sources.sh BASEDIR
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$BASE/target/src
rm -rf "$OUT"; mkdir -p "$OUT"
pattern=$(grep -v '^\s*#' "$BASE/build/excluded.txt" | sed 's/\s*#.*//' | grep -v '^\s*$' | sed 's/[.]/\\./g; s/\*/[^\/]*/g; s/\/$/\/.*/' | paste -sd'|' || true)
for root in src/main/java stubs; do
  [ -d "$BASE/$root" ] || continue
  (cd "$BASE/$root" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') |
  { if [ -n "$pattern" ]; then grep -Ev "^($pattern)$" || true; else cat; fi; } |
  while read -r f; do mkdir -p "$OUT/$(dirname "$f")"; ln -sf "$BASE/$root/$f" "$OUT/$f"; done
done
