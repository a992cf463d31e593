#!/bin/bash
# Puts the classes of each AAR that Maven copied to target/aar on the class path and links the
# resources of the app and of those AARs with Debian's aapt into target/resources.ap_ and R sources.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes generated-sources/r
res=()
packages=()
for aar in aar/*.aar; do
	dir=aar/$(basename "$aar" .aar)
	rm -rf "$dir"
	unzip -q "$aar" -d "$dir"
	for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
		[ -f "$jar" ] && unzip -q -o "$jar" -d classes
	done
	if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
		res+=(-S "$dir/res")
		packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
	fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
	-M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -A ../src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
