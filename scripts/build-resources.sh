#!/bin/bash
# Unpacks the AARs that Maven copied, compiles the app's resources with Debian's aapt and lays out
# the AARs' classes for javac and Robolectric. Run by Maven (generate-sources).
#   target/aar-files/app/*.aar      AARs whose resources and classes the app uses
#   target/aar-files/support/*.aar  old support-library AARs: classes only (their resource names
#                                   are AndroidX's, so their R classes come from AndroidX's resources)
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aars $T/aar-jars $T/aar-classes $T/generated-sources/r $T/test-config
for aar in $T/aar-files/*/*.aar; do
  kind=$(basename "$(dirname "$aar")")
  mkdir -p "$T/aars/$kind"
  unzip -qo "$aar" -d "$T/aars/$kind/$(basename "$aar" .aar)"
done
mkdir -p $T/aar-jars $T/aar-classes $T/generated-sources/r $T/test-config/com/android/tools

res_args=() packages=android.support.v7.appcompat:android.support.compat
for dir in $T/aars/app/* $T/aars/support/*; do
  name=$(basename "$dir")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    cp "$jar" "$T/aar-jars/$name-$(basename "$jar")"
    unzip -qqo "$jar" -d $T/aar-classes
  done
  case "$dir" in $T/aars/support/*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 does not know the <id name="..."/> tag of newer AARs.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$dir/res")
    packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
rm -rf $T/aar-classes/META-INF

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I $FRAMEWORK --extra-packages "$packages" \
  -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ralreren.multicartbuyer
PROPS
