#!/usr/bin/env python3
"""Stand-in for the search server (the real one cannot be had).

A small working replacement written from the search SDK's callers (app.search.response.SearchRequest /
SearchClient / SearchResponseParser, app.callout.CalloutUrl / CalloutParser). It searches its own data
set (data.json beside this file: accounts and records per service) and computes every answer:
  GET /api/v4/getserviceresults?services_list=a,b&query_object=[{name,value,type,operator}...]
        &start=N&no_of_results=M   -> {"results": [{"service", "service_results": [{"account_id",
        "response_code", "account_results": [{"total_no_of_results", "result_objects": [...]}]}]}]}
        The words of zs_query must all occur (any case) in a record's text; accounts_list keeps only
        those accounts; records come newest first and are paged by start / no_of_results.
  GET /api/v4/getmetadata?action=widgetdata&services_list=a,b  -> {"allserviceslist": the services
        it has, "servicesinfo": {service: {"all": account ids, "e": true, "s": order, "aD": {id: {"n":
        name, "e": true, "d": first account}}}}} for the services asked that it has (the widget data
        ServicesInfoParser reads).
  GET /api/v1/callout?searchType=S&<id params>  -> {"service": S, "callout": the record, with the
        record again under "result"}, or 404.
Requests without an "Authorization: Zoho-oauthtoken ..." header get 401.
The SDK reaches it through the setting searchsdk.server.url (urls.ServerConfig), default
http://localhost:8765.  Run: python3 stubs/searchserver/server.py [port]
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")))
TIME_KEYS = ("received_time", "last_modified_time", "MODIFIEDTIME")
ID_KEYS = ("message_id", "document_id", "zuid", "entity_id", "id")


def text_of(record):
    return " ".join(str(v) for v in record.values()).lower()


def newest_first(record):
    for key in TIME_KEYS:
        if key in record:
            return -int(record[key])
    return 0


def filters_of(query_object):
    """name -> list of values of the query_object entries."""
    out = {}
    for entry in json.loads(query_object or "[]"):
        value = entry.get("value")
        out.setdefault(entry.get("name"), []).extend(value if isinstance(value, list) else [value])
    return out


def search(params):
    services = [s for s in params.get("services_list", [""])[0].split(",") if s]
    filters = filters_of(params.get("query_object", ["[]"])[0])
    words = " ".join(str(q) for q in filters.get("zs_query", [])).lower().split()
    accounts = {str(a) for a in filters.get("accounts_list", [])}
    start = int(params.get("start", ["0"])[0] or 0)
    count = int(params.get("no_of_results", ["25"])[0] or 25) or 25
    results = []
    for service in services:
        if service not in DATA["records"]:
            results.append({"service": service, "response_code": -3})
            continue
        service_results = []
        for account in DATA["accounts"].get(service, []):
            if accounts and account["id"] not in accounts:
                continue
            hits = [r for r in DATA["records"][service]
                    if r["account_id"] == account["id"] and all(w in text_of(r) for w in words)]
            hits.sort(key=newest_first)
            service_results.append({
                "account_id": account["id"],
                "response_code": 1,
                "account_results": [{"total_no_of_results": len(hits),
                                     "result_objects": hits[start:start + count]}],
            })
        results.append({"service": service, "service_results": service_results})
    return {"results": results}


def widget_data(params):
    services = [s for s in params.get("services_list", [""])[0].split(",") if s]
    info = {}
    for order, service in enumerate(services):
        accounts = DATA["accounts"].get(service)
        if not accounts:
            continue
        info[service] = {
            "all": [a["id"] for a in accounts],
            "e": True,
            "s": str(order),
            "aD": {a["id"]: {"n": a["name"], "e": True, "d": i == 0} for i, a in enumerate(accounts)},
        }
    return {"allserviceslist": sorted(DATA["accounts"]), "servicesinfo": info}


def callout(params):
    service = params.get("searchType", [""])[0]
    wanted = {v[0] for k, v in params.items() if k not in ("searchType", "appPackage", "appPlatform")}
    for record in DATA["records"].get(service, []):
        if any(str(record.get(key)) in wanted for key in ID_KEYS if key in record):
            # CalloutParser reads most fields from the callout itself and some (support) from its "result".
            return {"service": service, "callout": dict(record, result=record)}
    return None


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, data):
        body = json.dumps(data).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        if not self.headers.get("Authorization", "").startswith("Zoho-oauthtoken "):
            return self.answer(401, {"error": "no OAuth token"})
        url = urlparse(self.path)
        params = parse_qs(url.query)
        if url.path == "/api/v4/getserviceresults":
            return self.answer(200, search(params))
        if url.path == "/api/v4/getmetadata" and params.get("action", [""])[0] == "widgetdata":
            return self.answer(200, widget_data(params))
        if url.path == "/api/v1/callout":
            found = callout(params)
            return self.answer(200, found) if found else self.answer(404, {"error": "no such record"})
        self.answer(404, {"error": "unknown endpoint " + url.path})

    def log_message(self, fmt, *args):
        sys.stderr.write("searchserver: " + fmt % args + "\n")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("searchserver on port %d" % server.server_address[1], flush=True)
    server.serve_forever()
