package com.zoho.meldalor.webservice.data.request

class CopyFileRequest
