package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.ApiResponse;
import io.swagger.client.Configuration;
import io.swagger.client.model.Documento;
import io.swagger.client.model.Response;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProtocolosApi {
    private ApiClient apiClient;

    public ProtocolosApi() {
        this(Configuration.getDefaultApiClient());
    }

    public ProtocolosApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Files a protocol (a petition with its documents) in a process.
     * @param numeroProcesso process number (required)
     * @param tipoPeticao petition type (required)
     * @param documentos documents, each sent with its file (required)
     * @param instancia court instance (required)
     * @param observacao note (optional)
     * @param segredoJustica filed under secrecy (optional)
     * @return ApiResponse&lt;Response&gt;
     * @throws ApiException if the file cannot be read, the call fails or the server answers outside 2xx
     */
    public ApiResponse<Response> createProcessProtocolo(String numeroProcesso, int tipoPeticao, List<Documento> documentos,
            int instancia, String observacao, Boolean segredoJustica) throws ApiException {
        if (numeroProcesso == null) {
            throw new ApiException(new Api().invalidFieldMessage("numeroProcesso"));
        }
        if (documentos == null) {
            throw new ApiException(new Api().invalidFieldMessage("documentos"));
        }
        String path = "/processos/" + apiClient.escapeString(numeroProcesso) + "/protocolos";

        Map<String, Object> formParams = new LinkedHashMap<>();
        formParams.put("tipoPeticao", tipoPeticao);
        formParams.put("instancia", instancia);
        if (observacao != null) {
            formParams.put("observacao", observacao);
        }
        if (segredoJustica != null) {
            formParams.put("segredoJustica", segredoJustica);
        }
        for (int i = 0; i < documentos.size(); i++) {
            Documento documento = documentos.get(i);
            formParams.put("documentos[" + i + "].arquivo", documento.getArquivo());
            formParams.put("documentos[" + i + "].tipo", documento.getTipo());
            formParams.put("documentos[" + i + "].descricao", documento.getDescricao());
            formParams.put("documentos[" + i + "].ordem", documento.getOrdem());
        }
        return apiClient.invokeMultipart(path, formParams, new TypeToken<Response>(){}.getType());
    }
}
