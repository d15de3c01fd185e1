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
  while read -r f; do
    # A Java file is laid under the folder of the package it declares (the Kotlin compiler finds
    # Java classes by folder); a few files of the tree stand in another folder.
    d=$(dirname "$f")
    case "$f" in *.java) p=$(sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p' "$BASE/$root/$f" | head -1); [ -n "$p" ] && d=${p//./\/};; esac
    mkdir -p "$OUT/$d"; ln -sf "$BASE/$root/$f" "$OUT/$d/$(basename "$f")"
  done
done
