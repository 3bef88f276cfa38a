#!/usr/bin/env bash
# Installs PostgreSQL from Debian's packages if missing, starts its cluster on localhost:5432 and
# creates the project's role and database (anketa / anketa, as in persistence.xml) if missing.
set -euo pipefail

if ! command -v pg_lsclusters >/dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi

read -r version cluster status < <(pg_lsclusters --no-header | awk 'NR == 1 { print $1, $2, $4 }')
if [ "$status" != online ]; then
    pg_ctlcluster "$version" "$cluster" start
fi

runuser -u postgres -- psql -v ON_ERROR_STOP=1 -q -v name=anketa <<'SQL'
SELECT format('CREATE ROLE %I LOGIN PASSWORD %L', :'name', :'name')
    WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = :'name')\gexec
SELECT format('CREATE DATABASE %I OWNER %I', :'name', :'name')
    WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = :'name')\gexec
SQL
echo "PostgreSQL is running with database anketa"
