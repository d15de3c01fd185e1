#!/bin/bash
# Lists the compile errors of the whole tree (src/main/java and stubs/, the files out of the build
# included), counted per folder. Run after `mvn -q generate-sources` (needs the generated R, the
# protobuf messages and the unpacked libraries). Kotlin errors come from kotlinc over every source;
# Java errors from javac over every .java file against the Kotlin classes of the last build.
# Usage: build/tree-errors.sh [DEPTH]   (folder depth of the counts, default 3); full log in target/tree-errors.log
set -uo pipefail
cd "$(dirname "$0")/.."; DEPTH=${1:-3}; T=target
[ -d $T/kotlinc ] || mvn -q -f build/kotlinc-pom.xml dependency:copy-dependencies -DoutputDirectory=$PWD/$T/kotlinc
mvn -q dependency:build-classpath -Dmdep.outputFile=$T/cp.txt -Dmdep.includeScope=compile >/dev/null
CP=$(tr ':' '\n' < $T/cp.txt | grep '\.jar$' | paste -sd:):$(ls $T/aar-unpacked/*/classes.jar | paste -sd:)
find src/main/java stubs $T/generated-sources -name '*.kt' -o -name '*.java' > $T/all-sources.txt
java -Xmx8g -Xss8m -cp "$(ls $T/kotlinc/*.jar | paste -sd:)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -nowarn -jvm-target 17 -Xjvm-default=all -Xnullability-annotations=@android.annotation:warn -opt-in=com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode -Xplugin=$(ls $T/kotlinc/kotlin-compose-compiler-plugin-embeddable-*.jar) \
  -d $T/tree-kotlin -cp "$CP" @$T/all-sources.txt > $T/tree-errors.log 2>&1
grep '\.java$' $T/all-sources.txt > $T/java-sources.txt
javac -J-Xmx6g -d $T/tree-java -cp "$CP:$T/classes" -proc:none -nowarn -Xmaxerrs 1000000 -encoding UTF-8 --release 17 -implicit:none @$T/java-sources.txt >> $T/tree-errors.log 2>&1
grep -E '^(.*\.(kt|java)):[0-9]+(:[0-9]+)?: error' $T/tree-errors.log | sed -E 's/^(.*\.(kt|java)):[0-9].*/\1/' |
  sed "s|^$PWD/||" | awk -F/ -v d=$DEPTH '{p=$1; for(i=2;i<=d+(($1=="src")?3:1) && i<NF;i++) p=p"/"$i; c[p]++; t++} END {for(k in c) printf "%7d  %s\n", c[k], k; printf "%7d  total\n", t}' | sort -rn
