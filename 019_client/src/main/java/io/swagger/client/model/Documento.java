/*
 * One document to file; ProtocolosApi turns each into documentos[i].arquivo, tipo, descricao and
 * ordem form fields.
 */
package io.swagger.client.model;

import java.io.File;

/**
 * A document of a protocol: the file, its type, description and order.
 */
public class Documento {
    private File arquivo = null;
    private Integer tipo = null;
    private String descricao = null;
    private Integer ordem = null;

    /**
     * tipo and ordem arrive as int, so their getters never return null here; arquivo and descricao
     * may be null.
     */
    public Documento(File arquivo, int tipo, String descricao, int ordem) {
        this.arquivo = arquivo;
        this.tipo = tipo;
        this.descricao = descricao;
        this.ordem = ordem;
    }

    public File getArquivo() {
        return arquivo;
    }

    public Integer getTipo() {
        return tipo;
    }

    public String getDescricao() {
        return descricao;
    }

    public Integer getOrdem() {
        return ordem;
    }
}
