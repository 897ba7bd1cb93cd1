#!/usr/bin/env bash
# Maven puts no AAR on a class path and has no aapt step: this unpacks each AAR that
# maven-dependency-plugin copied (classes into target/classes, test-only ones into
# target/test-classes), compiles the app's and the AARs' resources with Debian's aapt into R.java
# and target/accesapp.ap_, and writes the build facts Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar-unpacked" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

unpack_classes() { # aar-dir dest
  local jars=("$1/classes.jar")
  [ -d "$1/libs" ] && jars+=("$1"/libs/*.jar)
  for jar in "${jars[@]}"; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x "META-INF/*" 2>&1 | { grep -v "caution: excluded" || true; }
  done
  return 0
}

res_args=()
packages=()
for aar in "$T"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-unpacked/$name"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$T/aar/main/$name.aar" ]; then
    unpack_classes "$dir" "$T/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  else
    unpack_classes "$dir" "$T/test-classes"
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/accesapp.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/accesapp.ap_
android_custom_package=com.welrirex.accesapp
PROPS
