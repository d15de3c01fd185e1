#!/bin/bash
# Prepares the Android part of the Maven build (called by pom.xml in generate-sources):
#  - unpacks each AAR of target/aars: its classes.jar onto the class path (target/classes),
#    its res/ and package name for aapt;
#  - runs Debian's aapt against Debian's framework-res.apk (API 29): R.java for the app and
#    for every library package (same ids, non-constant), and the resource table (resources.ap_);
#  - writes com/android/tools/test_config.properties, which Robolectric reads to load them.
# Usage: build/android-resources.sh BASEDIR FRAMEWORK_RES_APK
set -euo pipefail
BASE=$(cd "$1" && pwd); FRAMEWORK=$2
T=$BASE/target; AARS=$T/aars; X=$T/aar-unpacked; GEN=$T/generated-sources/r
mkdir -p "$X" "$GEN" "$T/classes/com/android/tools"
RES_ARGS=(); PKGS=()
for aar in "$AARS"/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -q -o "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
    # API 29's framework lacks android:lStar (androidx.core >= 1.7): the library's own lStar attr serves.
    # Old aapt: <id> tags as items, no format on framework attrs.
    [ -f "$d/res/values/values.xml" ] && sed -i -e '/<attr name="android:lStar"\/>/d' \
      -e 's/<id name=/<item type="id" name=/' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' "$d/res/values/values.xml"
    # Old aapt wants an id declared (@+id) before a layout refers to it.
    [ -d "$d/res" ] && find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  # The library's assets (libphonenumber's metadata) go into the app's assets, as the APK merge does.
  unzip -q -n "$aar" 'assets/*' -d "$T/merged" 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
[ -d "$BASE/src/main/assets" ] && mkdir -p "$T/merged/assets" && cp -r "$BASE/src/main/assets/." "$T/merged/assets/"
APP_RES=()
[ -d "$BASE/src/main/res" ] && APP_RES=(-S "$BASE/src/main/res")
[ -d "$T/merged/assets" ] && APP_RES+=(-A "$T/merged/assets")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${APP_RES[@]}" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_"
# Library code reads R.styleable.ColorStateListItem_android_lStar: point it at the library's lStar.
f=$GEN/androidx/core/R.java
if [ -f "$f" ] && ! grep -q ColorStateListItem_android_lStar "$f"; then
  sed -i "s/public static int ColorStateListItem_lStar = \\([0-9]*\\);/&\\n        public static int ColorStateListItem_android_lStar = \\1;/" "$f"
fi
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.dorderio.android
PROPS
