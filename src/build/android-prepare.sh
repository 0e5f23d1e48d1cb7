#!/bin/bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin has copied every AAR
# (as .aar files) into target/aars/{main,test}/.
#  1. kotlin-android-extensions: un-shade the compiler plugin for kotlin-maven-plugin's (unshaded) compiler
#  2. AAR classes.jar (+ libs/*.jar): unzip into target/classes (main) or target/test-classes (test)
#  3. resources: aapt2 compile every AAR's res/ and the app's res/, aapt2 link into target/android/resources.ap_
#     and generate R.java for the app package and (via --extra-packages) every library package
#  4. write com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR=$1; BUILD=$2; KAE_VERSION=$3
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$BUILD/aars; OUT=$BUILD/android; GEN=$BUILD/generated-sources/r
mkdir -p "$OUT/flat" "$GEN" "$BUILD/classes" "$BUILD/test-classes/com/android/tools"

# 0: unzip each copied .aar into a directory of its own
for scope in main test; do
  for f in "$AARS/$scope"/*.aar; do
    [ -f "$f" ] || continue
    d=${f%.aar}
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; fi
  done
done

# 1
KAE_IN=$BUILD/kae/kotlin-android-extensions-$KAE_VERSION.jar
KAE_OUT=$BUILD/kae/kotlin-android-extensions-unshaded.jar
if [ ! -f "$KAE_OUT" ] || [ "$KAE_IN" -nt "$KAE_OUT" ]; then
  java "$BASEDIR/src/build/Unshade.java" "$KAE_IN" "$KAE_OUT"
fi

# 2
for scope in main test; do
  dest=$BUILD/classes; [ $scope = test ] && dest=$BUILD/test-classes
  for aar in "$AARS/$scope"/*/; do
    [ -d "$aar" ] || continue
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]   # 11: nothing to exclude
    done
  done
done

# 3
extra=()
flats=()
for aar in "$AARS"/main/*/ "$AARS"/test/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && extra+=("$pkg")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    name=$(basename "$aar")
    [ -f "$OUT/flat/$name.zip" ] || aapt2 compile --dir "$aar/res" -o "$OUT/flat/$name.zip"
    flats+=(-R "$OUT/flat/$name.zip")
  fi
done
rm -f "$OUT/flat/app.zip"
aapt2 compile --dir "$BASEDIR/src/main/res" -o "$OUT/flat/app.zip"
pkgs=$(printf "%s\n" "${extra[@]}" br.com.lorvavex.app | sort -u | paste -sd: -)   # br.com.lorvavex.app: lookups that name that R
aapt2 link -o "$OUT/resources.ap_" -I "$FRAMEWORK_RES" --manifest "$BASEDIR/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${flats[@]}" -R "$OUT/flat/app.zip" \
  --java "$GEN" ${pkgs:+--extra-packages "$pkgs"}

# 4
APP_PKG=$(grep -o 'package="[^"]*"' "$BASEDIR/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
