#!/bin/bash
# Generates the lite Java messages of src/main/proto into target/generated-sources/protobuf (Debian's protoc).
# Usage: build/protos.sh BASEDIR
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$BASE/target/generated-sources/protobuf
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE/src/main/proto"
protoc -I . -I /usr/include --java_out=lite:"$OUT" $(find . -name '*.proto' | sed 's|^\./||' | sort)
