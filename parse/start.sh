#!/bin/bash
# Starts the Parse Server that the app's parse_* settings point at, http://127.0.0.1:1337/parse/:
# npm's parse-server (installed here by npm ci) on Debian's PostgreSQL. Installs nothing.
set -e
cd "$(dirname "$0")"
url=http://127.0.0.1:1337/parse/health
pg_isready -q -h 127.0.0.1 || service postgresql start
su postgres -c 'createuser kranten' 2>/dev/null || true
su postgres -c 'createdb -O kranten kranten' 2>/dev/null || true
su postgres -c "psql -qc \"ALTER ROLE kranten PASSWORD 'kranten'\""
curl -sf $url >/dev/null && exit 0
node_modules/.bin/parse-server --appId kranten --clientKey kranten-client --masterKey kranten-master \
  --databaseURI postgres://kranten:kranten@127.0.0.1:5432/kranten \
  --host 127.0.0.1 --port 1337 --mountPath /parse > parse-server.log 2>&1 &
for i in $(seq 60); do
  curl -sf $url >/dev/null && exit 0
  sleep 0.5
done
cat parse-server.log
exit 1
