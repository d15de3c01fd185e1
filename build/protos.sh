#!/bin/bash
# Generates the lite Java messages of src/main/proto into target/generated-sources/protobuf (Debian's protoc).
# Usage: build/protos.sh BASEDIR
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$BASE/target/generated-sources/protobuf
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE/src/main/proto"
protoc -I . -I /usr/include --java_out=lite:"$OUT" $(find . -name '*.proto' | sed 's|^\./||' | sort)
# The DSL objects (XKt) that the tree's Kotlin DSL files use but do not hold: generated here, the
# object alone (the tree already has the top-level builders and copy functions).
KT=$(mktemp -d)
protoc -I . -I /usr/include --kotlin_out=lite:"$KT" $(find . -name '*.proto' | sed 's|^\./||' | sort)
for f in $(cd "$KT" && find . -name '*.kt' | sed 's|^\./||'); do
  name=$(basename "$f" .kt)
  grep -rqE "^(public )?object $name\b" "$BASE/src/main/java/$(dirname "$f")" 2>/dev/null && continue
  grep -rqE "\b$name\." "$BASE/src/main/java/$(dirname "$f")" 2>/dev/null || continue
  mkdir -p "$OUT/$(dirname "$f")"
  awk -v n="$name" '/^package /{print; next} $0 ~ "^public object " n " " {on=1} on{print} on && /^}/{exit}' "$KT/$f" > "$OUT/$f"
done
rm -rf "$KT"
