#!/bin/bash
# Called by the pom with every AAR dependency: puts their classes on the class path and makes R
# for flc.ast and for each library with resources, with Debian's aapt.
set -e
t=target
[ -f $t/resources.ap_ ] && [ -z "$(find pom.xml aapt.sh src/main/AndroidManifest.xml src/main/res -newer $t/resources.ap_)" ] && exit 0
rm -rf $t/classes $t/test-classes $t/aar $t/gen
mkdir -p $t/classes $t/gen $t/aar
res=() pkgs=()
for f in "$@"; do
  d=$t/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes -x 'META-INF/*'; done
  if [ -s "$d/R.txt" ]; then
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
      res+=(-S "$d/res")
    fi
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -F $t/resources.ap_ -J $t/gen --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
