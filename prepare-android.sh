#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) in the project folder, after
# maven-dependency-plugin copied the app's AARs to target/aar and the test-only
# AARs (androidx.test:monitor, ...) to target/aar-test.
# Needs Debian's: apt-get install aapt android-framework-res unzip
set -eu
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
res= pkgs=
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -q $a -d $d
  # the AAR's code onto the compile and test class paths
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -d $d/res ]; then
    res="$res -S $d/res"
    # aapt (v1) rejects a format on a framework attr inside declare-styleable; aapt2 ignores it
    find $d/res -path '*/values*/*.xml' -exec sed -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  fi
  # an R class for every AAR whose code uses one (non-empty R.txt)
  if [ -s $d/R.txt ]; then
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)"
  fi
done
for a in $T/aar-test/*.aar; do
  if [ -f "$a" ]; then
    unzip -qo $a classes.jar -d ${a%.aar}
    unzip -qo ${a%.aar}/classes.jar -d $T/test-classes
  fi
done
# R.java for the app and every library package; resources.ap_ for Robolectric
aapt package -f -m --auto-add-overlay -I $FW -M src/main/AndroidManifest.xml \
  -S src/main/res $res -J $T/generated-sources/r --extra-packages "${pkgs#:}" \
  -F $T/resources.ap_
