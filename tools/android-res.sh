#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt, unpacks the AARs onto the class path and writes
# the R classes and Robolectric's test config. Called by Maven (generate-sources).
set -euo pipefail
base=$1; aars=$2
exec python3 "$base/tools/android_res.py" "$base" "$aars"
